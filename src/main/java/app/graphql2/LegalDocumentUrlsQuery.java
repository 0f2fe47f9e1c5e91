/*
 * Builds the selection tree for a legalDocumentUrls query: a root field bound to the "input"
 * variable, whose children are the privacyUrl and termsUrl string fields. Both lists are filled
 * once when the class initializes.
 */
package app.graphql2;

import java.util.List;

import elderio.ApolloListsKt;
import app.api.inputs.LegalDocumentUrlsSchema;
import app.api.inputs.StringScalar;
import app.graphql.CompiledField;
import app.graphql.CompiledVariable;
import app.graphql.Selection;
import app.graphql.Types;
import app.liveness.LivenessUtils;
import collections.EmptyList;

public final class LegalDocumentUrlsQuery {
  public static final List<Selection> legalDocumentSelections;

  public static final List<Selection> legalDocumentUrlsSelections;

  static {
    // Both URL fields wrap the string type in Types.notNull, and neither has child selections of
    // its own.
    legalDocumentSelections = ApolloListsKt.listOfArray(new CompiledField[] { new CompiledField("privacyUrl", Types.notNull(StringScalar.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("termsUrl", Types.notNull(StringScalar.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE) });
    legalDocumentUrlsSelections = ApolloListsKt.listOf(new CompiledField("legalDocumentUrls", Types.notNull(LegalDocumentUrlsSchema.type), null, EmptyList.INSTANCE, LivenessUtils.wrapInList("input", new CompiledVariable("input")), legalDocumentSelections));
  }
}
