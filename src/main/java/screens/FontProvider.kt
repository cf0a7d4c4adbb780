/*
 * Stateless composables used on the app's screens: a version panel with a download button, a
 * colour dot, and a clickable product line. Each one applies the caller's modifier to its outer
 * layout. Text colours and sizes are fixed here, not passed in.
 */
package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prinotia.app.domain.ProductDisplayInfo
import scanner.ButtonContent
import update.AppVersionInfo

/**
 * Small composables of the app's screens.
 */
@Suppress("UNCHECKED_CAST")
object FontProvider {
    /** The new version's name and date, with the button that downloads it. */
    @JvmStatic
    @Composable
    fun showVersion(info: AppVersionInfo, onDownload: () -> Unit, modifier: Modifier) {
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Text("Version ${info.versionName}", color = Color.White, fontSize = 20.sp)
            // The release date is shown as the raw string, at 70% white so it ranks below the
            // version name.
            Text(info.releaseDate, color = Color.White.copy(alpha = 0.7f), fontSize = 14.sp)
            // The label is ButtonContent.download, cast to the RowScope content type that Button
            // expects; onDownload is passed through unchanged.
            Button(
                onClick = onDownload,
                modifier = Modifier.padding(top = 16.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF2E7D32)),
                content = ButtonContent.download as @Composable RowScope.() -> Unit,
            )
        }
    }

    /** A dot of the packed colour. */
    @JvmStatic
    @Composable
    fun showLongValue(color: Long, modifier: Modifier) {
        // color is a packed Compose colour value; toULong keeps its bits, so Color(ULong) unpacks
        // it as before. For example, the Long of Color(0xFFF2E30F).value gives back that yellow.
        Box(modifier.size(12.dp).background(Color(color.toULong())))
    }

    /** A product line with its label; a click calls back. */
    @JvmStatic
    @Composable
    fun showProduct(product: ProductDisplayInfo, label: String, onClick: () -> Unit, modifier: Modifier) {
        // The whole column is the click target, so a tap on the label or on the product line calls
        // onClick.
        Column(modifier.clickable(onClick = onClick)) {
            Text(label, color = Color.White.copy(alpha = 0.7f), fontSize = 14.sp)
            // Name and price range are joined with a colon; for example, name Milk and range 1-2
            // give "Milk: 1-2".
            Text("${product.name}: ${product.priceRange}", color = Color.White, fontSize = 16.sp)
        }
    }
}
