// Stands in for the file class that owns UpdateScreen's handleDismiss (the owner named by HandleDismissReference).
package kotlin.jvm.internal;

public final class h {
}
