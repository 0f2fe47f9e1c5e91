// Stand-in: minified name of the measurement SDK's event callback (b = an event from the service side, origin and params).
package app.graphql.adapters;

import android.os.Bundle;

public interface p6_2 {
    void b(String name, Bundle params);
}
