/*
 * Builds, at class load, a three-level field tree. It reads account(input: {id: $accountId}), then
 * bankDetails, then __typename together with a fragment on BankAccountDetails that carries the
 * shared BankAccountSelections. Each level is built before the field that holds it, so the
 * statements run from the innermost level out.
 */
package app.graphql2;

import app.api.inputs.AccountSchema;
import app.api.inputs.BankAccountDetailsSchema;
import app.api.inputs.StringScalar;

import app.graphql.fragments.FragmentHelper;
import app.graphql.types.ListTypes;

import app.graphql5.BankAccountSelections;

import java.util.List;

public final class BankAccountOperations {
    public static final List<d9.w_2> accountByIdField;
    public static final List<d9.w_2> bankDetailsField;
    public static final List<d9.w_2> bankDetailsFields;

    static {
        List<String> asList;
        List<d9.w_2> asList2;
        d9.z_2 stringScalar = StringScalar.type;
        x10.z_2 emptyList = x10.z_2.a;
        d9.w_2[] compiledFieldArr = new d9.w_2[2];
        compiledFieldArr[0] = new d9.q_2("__typename", d9.s_2.a(stringScalar), null, emptyList, emptyList, emptyList);
        asList = a8.a_2.X("BankAccountDetails");
        asList2 = BankAccountSelections.selections;
        compiledFieldArr[1] = FragmentHelper.buildFragment(asList2, "selections", "BankAccountDetails", asList, emptyList, asList2);
        bankDetailsFields = a8.a_2.Y(compiledFieldArr);
        // bankDetails is a list. Its element type is wrapped by d9.s_2.a before ListTypes.list
        // wraps the whole.
        bankDetailsField = a8.a_2.X(new d9.q_2("bankDetails", ListTypes.list(d9.s_2.a(BankAccountDetailsSchema.type)), null, emptyList, emptyList, bankDetailsFields));
        // The argument is an object named input whose id field reads the variable accountId. The
        // other operations here instead pass a whole input variable.
        accountByIdField = a8.a_2.X(new d9.q_2("account", d9.s_2.a(AccountSchema.type), null, emptyList, a8.a_2.X(new d9.o_2("input", a8.a_2.d0(new w10.h_2<>("id", new d9.x_2("accountId"))))), bankDetailsField));
    }
}
