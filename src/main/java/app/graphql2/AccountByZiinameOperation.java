/*
 * Builds, at class load, the field for looking up an account by its ziiname. The top-level
 * accountByZiiname field takes an input argument and selects accountFields. accountFields pairs
 * __typename with a fragment that applies the shared AccountInfo selections on type Account.
 */
package app.graphql2;

import app.api.inputs.AccountSchema;
import app.api.inputs.StringScalar;

import app.graphql.fragments.FragmentHelper;

import app.graphql5.AccountInfo;

import app.liveness.LivenessUtils;

import java.util.List;

public final class AccountByZiinameOperation {
    public static final List<d9.w_2> accountByZiinameField;
    public static final List<d9.w_2> accountFields;

    static {
        List<String> asList;
        List<? extends d9.w_2> asList2;
        d9.z_2 stringScalar = StringScalar.type;
        x10.z_2 emptyList = x10.z_2.a;
        d9.w_2[] compiledFieldArr = new d9.w_2[2];
        // __typename makes the response name its concrete type, which the fragment's type
        // condition is checked against.
        compiledFieldArr[0] = new d9.q_2("__typename", d9.s_2.a(stringScalar), null, emptyList, emptyList, emptyList);
        asList = a8.a_2.X("Account");
        asList2 = AccountInfo.accountInfoSelections;
        compiledFieldArr[1] = FragmentHelper.buildFragment(asList2, "selections", "Account", asList, emptyList, asList2);
        accountFields = a8.a_2.Y(compiledFieldArr);
        // This reads accountFields, so it must stay after the accountFields assignment.
        accountByZiinameField = a8.a_2.X(new d9.q_2("accountByZiiname", d9.s_2.a(AccountSchema.type), null, emptyList, LivenessUtils.wrapInList("input", new d9.x_2("input")), accountFields));
    }
}
