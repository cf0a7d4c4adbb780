// Stands in for the file class that owns UpdateScreen's handleDismiss (the owner named by HandleDismissReference).
package bridges;

public final class UpdateScreenFile {
}
