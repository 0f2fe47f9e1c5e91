// Stand-in: minified name of play-services-location's location-manager holder (a = its service connection).
package wh;

public final class i_2 {
    public final z_2 a;

    public i_2(z_2 connection) {
        this.a = connection;
    }
}
