/*
 * Builds the selection tree for "addPhysicalCard". The response carries status, card and
 * redirectUrl, and card expands into __typename plus the CardFields set under the "PhysicalCard"
 * type condition. Inner lists are built first because each outer entry embeds the list built
 * before it.
 */
package app.graphql2;

import app.api.inputs.AddPhysicalCardResponseSchema;
import app.api.inputs.PhysicalCardSchema;
import app.api.inputs.PhysicalCardStatus;
import app.api.inputs.StringScalar;
import app.graphql.ConditionalSelections;
import app.liveness.LivenessUtils;
import app.graphql5.CardFields;
import java.util.List;

public final class AddPhysicalCardMutation {
  public static final List<d9.w_2> physicalCardSelections;

  public static final List<d9.w_2> cardFields;

  public static final List<d9.w_2> addPhysicalCardField;

  static {
    // __typename sits outside the condition, so it is requested for every card.
    // CardFields.cardFields is passed to onType as both its first and last argument, with
    // "PhysicalCard" as the only listed type.
    List<d9.w_2> listOf = a8.a_2.Y(new d9.q_2("__typename", d9.s_2.a(StringScalar.schema), null, x10.z_2.a, x10.z_2.a, x10.z_2.a), ConditionalSelections.onType(CardFields.cardFields, "selections", "PhysicalCard", a8.a_2.X("PhysicalCard"), x10.z_2.a, CardFields.cardFields));
    physicalCardSelections = listOf;
    List<d9.w_2> listOf2 = a8.a_2.Y(new d9.q_2("status", d9.s_2.a(PhysicalCardStatus.DESCRIPTOR), null, x10.z_2.a, x10.z_2.a, x10.z_2.a), new d9.q_2("card", d9.s_2.a(PhysicalCardSchema.schema), null, x10.z_2.a, x10.z_2.a, listOf), new d9.q_2("redirectUrl", StringScalar.schema, null, x10.z_2.a, x10.z_2.a, x10.z_2.a));
    // This public cardFields is this class's response list, not CardFields.cardFields from
    // app.graphql5, even though they share a name.
    cardFields = listOf2;
    addPhysicalCardField = a8.a_2.X(new d9.q_2("addPhysicalCard", d9.s_2.a(AddPhysicalCardResponseSchema.schema), null, x10.z_2.a, LivenessUtils.wrapInList("input", new d9.x_2("input")), listOf2));
  }
}
