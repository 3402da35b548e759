/*
 * Gathers unrelated callbacks in one class: typeface creation, logging of profile installer
 * results, an equivalence test for text measure inputs, conversion of files and path strings to
 * FsPath, a rectangular outline and an object factory. The kind field affects only toString, and
 * onViewChanged does nothing.
 */
package unnamed;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import androidx.compose.runtime.SnapshotMutationPolicy;

import java.io.File;
import java.io.Serializable;
import java.nio.file.Path;
import kotlin.text.StringsKt;

public class TypefaceHelper implements TypefaceFactory, InstallResultCallback, OutlineShape, SnapshotMutationPolicy, ObjectFactory, ViewCallback
{
    public final int kind;

    public TypefaceHelper(int kind)
    {
        this.kind = kind;
    }

    public static TypefaceHelper shared;

    public void onViewChanged(View view, int cornerRadius, int secondValue) { }

    @Override
    public Typeface createDefault(TextStyleHolder ft, int style) {
        // Passing a null family makes createTypeface use Typeface.DEFAULT as its base.
        return createTypeface(null, ft, style);
    }

    /**
     * Each result code maps to its constant name; code 9 and any unlisted code map to an empty
     * message.
     */
    @Override
    public void onResultReceived(int i, Serializable offset) {
        String slop_multiplier;
        switch (i) {
            case 1:
                slop_multiplier = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                slop_multiplier = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                slop_multiplier = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                slop_multiplier = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                slop_multiplier = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                slop_multiplier = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                slop_multiplier = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                slop_multiplier = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                slop_multiplier = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                slop_multiplier = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                slop_multiplier = "";
                break;
        }
        // Only the failure results carry a throwable worth logging.
        if (i == 6 || i == 7 || i == 8) {
            // For codes 6 to 8 the Serializable must be a Throwable, or the cast fails. For
            // example, code 7 logs "RESULT_IO_EXCEPTION" under the "ProfileInstaller" tag.
            Log.e("ProfileInstaller", slop_multiplier, (Throwable)offset);
        }
    }

    @Override
    public Typeface createNamed(NamedFontFamily family, TextStyleHolder ft, int style) {
        return createTypeface(family.name, ft, style);
    }

    @Override
    public Object merge(Object context, Object legacyState, Object noPersistedState) {
        return MutationPolicyDefaults.merge(this, context, legacyState, noPersistedState);
    }

    public static Typeface createTypeface(String familyName, TextStyleHolder fontStyle, int fontWeightAdjustment) {
        // A plain request, meaning adjustment 0, NORMAL style and no family name, gets the shared
        // Typeface.DEFAULT without building a new typeface.
        if (FontStyleCodes.matches(fontWeightAdjustment, 0) && RuntimeChecks.areEqual(fontStyle, TextStyleHolder.NORMAL) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // Otherwise the family, or DEFAULT when it is null, is re-created at fontStyle.weight,
        // with italic set when the adjustment matches 1. An empty but non-null name still goes
        // through Typeface.create.
        return Typeface.create((familyName == null) ? Typeface.DEFAULT : Typeface.create(familyName, 0), fontStyle.weight, FontStyleCodes.matches(fontWeightAdjustment, 1));
    }

    public static FsPath fromString(String str, boolean normalize) {
        ByteSequence separator = PathParsing.SEPARATOR;
        DataBuffer byteString = new DataBuffer();
        // The string's UTF-8 bytes fill a fresh buffer, which PathParsing then parses, normalizing
        // only when asked.
        byteString.writeUtf8(str);
        return PathParsing.toPath(byteString, normalize);
    }

    public static FsPath fromFile(File toJsonPath) {
        String str = FsPath.SEPARATOR;
        String toJsonPathString = toJsonPath.toString();
        // Conversions from File and from Path both use the object's string form and never
        // normalize.
        return fromString(toJsonPathString, false);
    }

    public static FsPath fromPath(Path toJsonPath) {
        String str = FsPath.SEPARATOR;
        String toJsonPathString = toJsonPath.toString();
        return fromString(toJsonPathString, false);
    }

    public static FsPath relativize(FsPath generateDslIdentifier, FsPath base) {
        String baseText = base.bytes.utf8();
        FsPath root = ResourceRoots.ROOT;
        String pathText = generateDslIdentifier.bytes.utf8();
        // The base's text is stripped from the front and backslashes become slashes; for example,
        // out\a\B.class with base "out" becomes /a/B.class before it is resolved against
        // ResourceRoots.ROOT.
        String before_slash = StringOps.removePrefix(pathText, baseText);
        String after_slash = before_slash.replace('\\', '/');
        return root.resolve(after_slash);
    }

    public static boolean isNotClassFile(final FsPath it) {
        FsPath root = ResourceRoots.ROOT;
        // The match ignores case, so "A.CLASS" also counts as a class file.
        return !StringsKt.endsWith(it.name(), ".class", true);
    }

    @Override
    public boolean equivalent(Object thisDocumentUtc, Object nodeDocumentUtc) {
        MeasureInputs first = (MeasureInputs) thisDocumentUtc;
        MeasureInputs second = (MeasureInputs) nodeDocumentUtc;
        // Two nulls count as equivalent and a single null does not, because the xor is true
        // exactly when one side is null.
        if (first == null || second == null) {
            boolean isNotNull = (first == null) ^ (second == null);
            return !isNotNull;
        }
        // Density and font scale are compared as exact floats, so any difference at all makes the
        // inputs non-equivalent.
        return first.densityValue == second.densityValue && first.fontScale == second.fontScale && first.layoutDirection == second.layoutDirection
                && RuntimeChecks.areEqual(first.fontFamilyResolver, second.fontFamilyResolver)
                && ConstraintsHelpers.equalsValue(first.constraints, second.constraints);
    }

    @Override
    public Object get() {
        return new ProvidedObject(1);
    }

    @Override
    public ShapeOutline createOutline(long size, Curve direction, DensityProvider density) {
        // Direction and density are ignored, and the outline is a rectangle built from 0L and the
        // given size.
        return new WrappedKey(AuthCache.rectOf(0L, size));
    }

    @Override
    public String toString() {
        switch (kind) {
            case 5:
                return "RectangleShape";
            case 8:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }
}
