/*
 * Builds one static two-entry list that pairs a notification type with its enabled flag.
 */
package app.graphql5;

import java.util.List;

import app.api.inputs.BooleanScalar;
import app.api.inputs.NotificationType;

public final class SettingFields {
    public static final List<d9.w_2> fields;
    static {
        // Here p2 holds the NotificationType type, and p1 is the value shared by each entry's last
        // three arguments.
        d9.v p2 = d9.s_2.a(NotificationType.type);
        x10.z_2 p1 = x10.z_2.a;
        d9.q_2[] selections = new d9.q_2[]{new d9.q_2("type", p2, null, p1, p1, p1), new d9.q_2("enabled", d9.s_2.a(BooleanScalar.schema), null, p1, p1, p1)};
        fields = a8.a_2.Y(selections);
    }
}
