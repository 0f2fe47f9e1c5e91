/*
 * Builds, at class load, transactionById, which takes an input argument and returns a
 * TransactionUnion. Its selection is __typename plus a fragment named BaseTransaction that carries
 * the shared TransactionSelections. The fragment lists eight concrete transaction types as the
 * types it applies to.
 */
package app.graphql2;

import app.api.inputs.StringScalar;
import app.api.inputs.TransactionUnion;

import app.graphql.fragments.FragmentHelper;

import app.graphql5.TransactionSelections;

import app.liveness.LivenessUtils;

import java.util.List;

public final class TransactionByIdOperation {
    public static final List<d9.w_2> transactionByIdField;
    public static final List<d9.w_2> transactionFields;

    static {
        List<String> asList;
        List<d9.w_2> asList2;
        d9.z_2 stringScalar = StringScalar.type;
        x10.z_2 emptyList = x10.z_2.a;
        d9.w_2[] compiledFieldArr = new d9.w_2[2];
        // __typename tells the reader which of the eight listed types a given result is.
        compiledFieldArr[0] = new d9.q_2("__typename", d9.s_2.a(stringScalar), null, emptyList, emptyList, emptyList);
        // These are the concrete types passed to the fragment. A type that is missing from this
        // list is not among the fragment's applicable types.
        asList = a8.a_2.Y(new String[]{"ConditionalPromotionTransaction", "DepositTransaction", "ExternalPaymentTransaction", "InvoiceTransaction", "RefundTransaction", "RequestTransaction", "TransferTransaction", "WithdrawalTransaction"});
        asList2 = TransactionSelections.transactionSelections;
        compiledFieldArr[1] = FragmentHelper.buildFragment(asList2, "selections", "BaseTransaction", asList, emptyList, asList2);
        transactionFields = a8.a_2.Y(compiledFieldArr);
        transactionByIdField = a8.a_2.X(new d9.q_2("transactionById", d9.s_2.a(TransactionUnion.type), null, emptyList, LivenessUtils.wrapInList("input", new d9.x_2("input")), transactionFields));
    }
}
