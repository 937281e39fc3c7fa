// Stand-in for androidx.navigation.NavArgs (AndroidX ships it only from Google's repository).
package androidx.navigation;

public interface NavArgs {}
