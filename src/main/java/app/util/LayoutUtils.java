/*
 * Groups unrelated static helpers: name lookups for small integer codes, conversions between
 * Android view visibility and four-state codes whose names visibilityToString gives, builders that
 * attach an int-carrying property to Firebase encoder field descriptors, CameraX
 * surface-combination fillers, and string and hash arithmetic. The lookups and conversions are
 * pure functions of their arguments, while the builder, combination and StringBuilder helpers
 * mutate the objects passed in.
 */
package app.util;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.fragment.app.FragmentManager;

import checks.Checks;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.firebase.encoders.FieldDescriptor;

import format.ValueFormat;

import java.util.ArrayList;

import tracking.EnumSupport;

public abstract class LayoutUtils {
    /**
     * Feeds the int to a fresh zzae through zza, sets the result of zzb as the builder's property
     * and returns the built descriptor; withIntProperty and withFixedProperty follow the same
     * steps with zzay and zzfa.
     */
    public static FieldDescriptor buildIntFieldDescriptor(int tag, FieldDescriptor.Builder builder) {
        zzae protobuf = new zzae();
        protobuf.zza(tag);
        return builder.withProperty(protobuf.zzb()).build();
    }

    /**
     * Codes 1 to 3 map to names; any other code, including 0, returns the four-letter string
     * "null" rather than a null reference, so the result can always be concatenated.
     */
    public static String operationToString(int operation) {
        if (operation == 1) {
            return "NONE";
        }
        if (operation == 2) {
            return "ADDING";
        }
        if (operation != 3) {
            return "null";
        }
        return "REMOVING";
    }

    /**
     * Code 1 is REMOVED, 2 VISIBLE, 3 GONE and 4 INVISIBLE; anything outside 1 to 4 yields the
     * text "null".
     */
    public static String visibilityToString(int state) {
        if (state == 1) {
            return "REMOVED";
        }
        if (state == 2) {
            return "VISIBLE";
        }
        if (state == 3) {
            return "GONE";
        }
        if (state != 4) {
            return "null";
        }
        return "INVISIBLE";
    }

    /**
     * Codes start at 1, so 1 is NULL_VALUE and 12 is VALUETYPE_NOT_SET; 0, negatives and values
     * above 12 fall to the text "null".
     */
    public static String valueTypeToString(int i) {
        switch (i) {
            case 1:
                return "NULL_VALUE";
            case 2:
                return "BOOLEAN_VALUE";
            case 3:
                return "INTEGER_VALUE";
            case 4:
                return "DOUBLE_VALUE";
            case 5:
                return "TIMESTAMP_VALUE";
            case 6:
                return "STRING_VALUE";
            case 7:
                return "BYTES_VALUE";
            case 8:
                return "REFERENCE_VALUE";
            case 9:
                return "GEO_POINT_VALUE";
            case 10:
                return "ARRAY_VALUE";
            case 11:
                return "MAP_VALUE";
            case 12:
                return "VALUETYPE_NOT_SET";
            default:
                return "null";
        }
    }

    /**
     * Same 1-based scheme: 1 is BEGIN_ARRAY and 10 is END_DOCUMENT, and any other code returns
     * "null".
     */
    public static String jsonTokenToString(int i) {
        switch (i) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    /**
     * The state is first reduced by EnumSupport.ordinal: ordinal 0 detaches the view, 1 to 3 set
     * VISIBLE (0), GONE (8) or INVISIBLE (4), and any other ordinal leaves the view untouched.
     * Each log line is written only when FragmentManager has verbose logging (level 2) enabled.
     */
    public static final void applyVisibility(View view, int state) {
        int ordinal = EnumSupport.ordinal(state);
        if (ordinal != 0) {
            if (ordinal == 1) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
                }
                view.setVisibility(0);
                return;
            }
            if (ordinal == 2) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                }
                view.setVisibility(8);
                return;
            }
            if (ordinal != 3) {
                return;
            }
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
            }
            view.setVisibility(4);
            return;
        }
        // A view without a parent is already detached, so removal is skipped instead of failing;
        // any parent is assumed to be a ViewGroup by the cast.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent == null) {
            return;
        }
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + parent);
        }
        parent.removeView(view);
    }

    /**
     * Maps View.VISIBLE (0) to 2, INVISIBLE (4) to 4 and GONE (8) to 3, the codes
     * visibilityToString names VISIBLE, INVISIBLE and GONE; any other value, say 5, throws
     * IllegalArgumentException with the message "Unknown visibility 5".
     */
    public static int visibilityToOperationState(int i) {
        if (i != 0) {
            if (i == 4) {
                return 4;
            }
            if (i != 8) {
                throw new IllegalArgumentException(appendInt(i, "Unknown visibility "));
            }
            return 3;
        }
        return 2;
    }

    /**
     * A view that is VISIBLE but has alpha exactly 0 shows nothing, so it reports 4 (INVISIBLE);
     * otherwise the code comes from its visibility flag, which throws for unknown flags.
     */
    public static int computeViewState(View view) {
        if (view.getAlpha() == 0.0f && view.getVisibility() == 0) {
            return 4;
        }
        return visibilityToOperationState(view.getVisibility());
    }

    /**
     * Integer.hashCode returns the value itself, so value 5, offset 0 and multiplier 31 give 155;
     * the multiplication wraps silently on overflow.
     */
    public static int hashCombineInt(int value, int offset, int multiplier) {
        return (Integer.hashCode(value) + offset) * multiplier;
    }

    /**
     * Adds the varint length of value, read as unsigned 32-bit, to three precomputed sizes; 300
     * needs 2 bytes, so with sizes 1, 1 and 1 the sum is 5, and any negative value counts as 5
     * bytes.
     */
    public static int sumSerializedSizes(int value, int size1, int size2, int size3) {
        return com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(value) + size1 + size2 + size3;
    }

    /**
     * Long.hashCode folds the high and low 32-bit halves with XOR before the offset and multiplier
     * are applied, again with wrapping arithmetic.
     */
    public static int hashCombineLong(long value, int offset, int multiplier) {
        return (Long.hashCode(value) + offset) * multiplier;
    }

    /**
     * Adds one config to surfaceCombination, then appends nextCombination, not surfaceCombination,
     * to the list, and returns a new combination for the caller's next group.
     */
    public static SurfaceCombination addSurfaceCombination(SurfaceConfig.ConfigType configType, SurfaceConfig.ConfigSize configSize, SurfaceCombination surfaceCombination, ArrayList combinations, SurfaceCombination nextCombination) {
        surfaceCombination.addSurfaceConfig(SurfaceConfig.create(configType, configSize));
        combinations.add(nextCombination);
        return new SurfaceCombination();
    }

    /**
     * Finishes the current builder with a zzay property, leaves the built descriptor unused and
     * returns a new builder for name, so fields can be chained one after another.
     */
    public static FieldDescriptor.Builder createNamedIntField(int tag, FieldDescriptor.Builder builder, String name) {
        zzay protobuf = new zzay();
        protobuf.zza(tag);
        builder.withProperty(protobuf.zzb()).build();
        return FieldDescriptor.builder(name);
    }

    /**
     * Same steps as createNamedIntField, but returns the built descriptor instead of starting
     * another builder.
     */
    public static FieldDescriptor withIntProperty(int tag, FieldDescriptor.Builder builder) {
        zzay protobuf = new zzay();
        protobuf.zza(tag);
        return builder.withProperty(protobuf.zzb()).build();
    }

    /**
     * Places value after the prefix, as in "Unknown visibility 5" from visibilityToOperationState.
     */
    public static String appendInt(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatWithInt(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * With "w=", 3, " h=" and 4 the result is "w=3 h=4".
     */
    public static String concatWithTwoInts(String prefix, int first, String middle, int second) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).toString();
    }

    public static String concatStrings(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String concatThreeStrings(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String concatFiveStrings(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    /**
     * Mutates the caller's builder and returns its whole contents, not only the appended part.
     */
    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Returns the builder itself so the caller can keep appending before calling toString.
     */
    public static StringBuilder newBuilderWithIntAndString(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Passes each argument to Checks.check in parameter order; if one check throws, the later
     * arguments are never checked.
     */
    public static void validateFiveInts(int first, int second, int third, int fourth, int fifth) {
        Checks.check(first);
        Checks.check(second);
        Checks.check(third);
        Checks.check(fourth);
        Checks.check(fifth);
    }

    /**
     * Same property steps as withIntProperty, but the built descriptor is not returned.
     */
    public static void applyIntProperty(int tag, FieldDescriptor.Builder builder) {
        zzay protobuf = new zzay();
        protobuf.zza(tag);
        builder.withProperty(protobuf.zzb()).build();
    }

    /**
     * The cast to Object selects StringBuilder.append(Object), which appends String.valueOf of the
     * describe result, then the suffix.
     */
    public static void appendLongAndString(long value, StringBuilder builder, String suffix) {
        builder.append((Object) ValueFormat.describe(value));
        builder.append(suffix);
    }

    /**
     * Both configs go into the same combination, in argument order.
     */
    public static void addSurfaceConfigs(SurfaceConfig.ConfigType configType, SurfaceConfig.ConfigSize configSize, SurfaceCombination surfaceCombination, SurfaceConfig.ConfigType secondType, SurfaceConfig.ConfigSize secondSize) {
        surfaceCombination.addSurfaceConfig(SurfaceConfig.create(configType, configSize));
        surfaceCombination.addSurfaceConfig(SurfaceConfig.create(secondType, secondSize));
    }

    /**
     * Same as createNamedIntField, with a zzfa property instead of zzay.
     */
    public static FieldDescriptor.Builder createNamedFixedField(int tag, FieldDescriptor.Builder builder, String name) {
        zzfa protobuf = new zzfa();
        protobuf.zza(tag);
        builder.withProperty(protobuf.zzb()).build();
        return FieldDescriptor.builder(name);
    }

    /**
     * Same as withIntProperty, using zzfa for the property.
     */
    public static FieldDescriptor withFixedProperty(int tag, FieldDescriptor.Builder builder) {
        zzfa protobuf = new zzfa();
        protobuf.zza(tag);
        return builder.withProperty(protobuf.zzb()).build();
    }

    public static String concatPair(String first, String second) {
        return first + second;
    }

    /**
     * Variant of withFixedProperty whose built descriptor is not returned.
     */
    public static void applyFixedProperty(int tag, FieldDescriptor.Builder builder) {
        zzfa protobuf = new zzfa();
        protobuf.zza(tag);
        builder.withProperty(protobuf.zzb()).build();
    }
}
