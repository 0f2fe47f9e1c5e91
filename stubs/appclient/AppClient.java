// Stand-in: renamed com.google.firebase.FirebaseApp as Firebase Performance's module holds it (not served; nothing reads it here).
package appclient;

public class AppClient {
}
