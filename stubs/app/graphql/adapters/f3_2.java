// Stand-in: minified name of the measurement SDK's host (n = its clock), on the in-memory measurement host (AppHost).
package app.graphql.adapters;

public final class f3_2 {
    public final AppHost host;
    public final zb.c_2 n;

    public f3_2(AppHost host, zb.c_2 clock) {
        this.host = host;
        this.n = clock;
    }
}
