package types;

// The Query root type as the operations name it: app.api.inputs.QuerySchema's type.
public final class Query {
    public static final app.graphql.ObjectType type = app.api.inputs.QuerySchema.type;

    private Query() {
    }
}
