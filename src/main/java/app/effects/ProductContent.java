/*
 * Wraps a composable call: when invoked with a Composer, it draws FontProvider.showProduct with
 * the captured product, label, click callback and modifier. The second argument is unused. The
 * constructor's changed argument is not stored; the flags are always updateChangedFlags(385), so
 * every call passes the same flags whatever was given at construction.
 */
package app.effects;

import com.prinotia.app.domain.ProductDisplayInfo;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import screens.FontProvider;

import androidx.compose.ui.Modifier;

public final class ProductContent implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final ProductDisplayInfo product;

    public ProductContent(ProductDisplayInfo productDisplayInfo, String str, Function0 callback, Modifier modifierVar, int changed) {
        this.product = productDisplayInfo;
        this.label = str;
        this.onClick = callback;
        this.modifier = modifierVar;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        FontProvider.showProduct(this.product, this.label, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
