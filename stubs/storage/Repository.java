// Stand-in: renamed com.google.firebase.installations.FirebaseInstallationsApi as Firebase Performance's module holds it, handed on to it.
package storage;

public interface Repository extends tl.e_2 {
}
