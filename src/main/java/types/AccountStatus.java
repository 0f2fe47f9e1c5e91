package types;

// The AccountStatus enum type as the selections name it: app.api.inputs.AccountStatus's descriptor.
public final class AccountStatus {
    public static final app.graphql.c0_2 type = app.api.inputs.AccountStatus.Companion.getDescriptor();

    private AccountStatus() {
    }
}
