/*
 * Produces an application-level context that keeps the caller's attribution tag, and walks a
 * context's wrapper chain to find its Application. On Android R and later, both methods re-create
 * contexts with the tag read from the context they were given, so attribution carries over;
 * earlier versions use the plain context. Api30Impl isolates the calls that exist only from API
 * 30.
 */
package camera.utils;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

public final class AttributionContextUtils {
  public static Context getAttributionContext(Context context) {
    Context context2 = context.getApplicationContext();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      String attributionTag = Api30Impl.getAttributionTag(context);
      if (attributionTag != null) {
        context2 = Api30Impl.createAttributionContext(context2, attributionTag);
      }
    }
    return context2;
  }

  public static Application findApplication(Context context) {
    Context context2 = AttributionContextUtils.getAttributionContext(context);
    // Unwraps one ContextWrapper layer per pass; returns null once the chain reaches a context
    // that is not a ContextWrapper without finding an Application.
    while (context2 instanceof ContextWrapper) {
      if (context2 instanceof Application) {
        return (Application) context2;
      }
      Context baseContext = ((ContextWrapper) context2).getBaseContext();
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // The tag is read from the wrapper before unwrapping, so the base context inherits it.
        String attributionTag = Api30Impl.getAttributionTag((ContextWrapper) context2);
        if (attributionTag != null) {
          baseContext = Api30Impl.createAttributionContext(baseContext, attributionTag);
        }
      }
      context2 = baseContext;
    }
    return null;
  }

  public static final class Api30Impl {
    public static Context createAttributionContext(Context context, String attributionTag) {
      return context.createAttributionContext(attributionTag);
    }

    public static String getAttributionTag(Context context) {
      return context.getAttributionTag();
    }
  }
}
