// Stand-in: minified name of firebase-installations' FirebaseInstallationsApi, extends it; storage.Repository (the
// module's name for it) is one.
package tl;

public interface e_2 extends com.google.firebase.installations.FirebaseInstallationsApi {
}
