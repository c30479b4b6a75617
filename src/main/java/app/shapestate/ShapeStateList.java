/*
 * Reads a table of states and shapes from an XML resource whose root is a selector. Each item's
 * shape appearance attributes become a ShapeModel and its other boolean attributes become a state
 * set, and each pair is passed to wl.a. fromTypedArray opens the resource, finds the root, runs
 * parseItems, and builds a ShapeStateList from wl's fields or returns null. An instance keeps a
 * default shape plus four optional corner overrides, which resolveDefaultShape applies and
 * hasNonUnitCorners inspects.
 */
package app.shapestate;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;

import com.google.android.gms.internal.ads.wl;

import java.util.Objects;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import rc4812.android.senku.R;

import styles.Styleables;

public final class ShapeStateList {

    public final CornerSize bottomLeftCorner;
    public final CornerSize bottomRightCorner;
    public final ShapeModel defaultShape;
    public final int[][] stateSets;
    public final CornerSize topLeftCorner;
    public final CornerSize topRightCorner;
    public final int stateCount;
    public final ShapeModel[] stateShapes;

    /**
     * Copies fields a to h of wl, casting each to the type of its matching field; a becomes
     * stateCount.
     */
    public ShapeStateList(wl wl) {
        this.stateCount = wl.a;
        this.defaultShape = (ShapeModel) wl.b;
        this.stateSets = (int[][]) wl.c;
        this.stateShapes = (ShapeModel[]) wl.d;
        this.topLeftCorner = (CornerSize) wl.e;
        this.topRightCorner = (CornerSize) wl.f;
        this.bottomRightCorner = (CornerSize) wl.g;
        this.bottomLeftCorner = (CornerSize) wl.h;
    }

    /**
     * Walks the children of the current tag. i is the depth of direct children, and the loop ends
     * at the end of the document or at the first end tag above that depth, which closes the
     * parent.
     */
    public static void parseItems(wl wl, Context context, XmlResourceParser xmlResourceParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        int i = xmlResourceParser.getDepth() + 1;
        while (true) {
            int next = xmlResourceParser.next();
            if (next == XmlPullParser.END_DOCUMENT) {
                return;
            }
            int depth = xmlResourceParser.getDepth();
            if (depth < i && next == XmlPullParser.END_TAG) {
                return;
            }
            // Only start tags named item at child depth are read; tags nested deeper fail the
            // depth test and are skipped.
            if (next == XmlPullParser.START_TAG && depth <= i && xmlResourceParser.getName().equals("item")) {
                Resources resources = context.getResources();
                int[] iArr = Styleables.SHAPE_APPEARANCE;
                // Without a theme, the attributes are read from the resources alone.
                TypedArray obtainAttributes = theme == null ? resources.obtainAttributes(attributeSet, iArr) : theme.obtainStyledAttributes(attributeSet, iArr, 0, 0);
                // The resource IDs at indices 0 and 1 of SHAPE_APPEARANCE choose the shape, with a
                // fixed corner size of 0 as the default.
                ShapeModel build = ShapeModel.fromAttributes(context, obtainAttributes.getResourceId(0, 0), obtainAttributes.getResourceId(1, 0), new FixedCornerSize(0)).build();
                // The TypedArray is recycled once both IDs are read, and it must not be used after
                // this.
                obtainAttributes.recycle();
                int attributeCount = attributeSet.getAttributeCount();
                int[] iArr2 = new int[attributeCount];
                int i2 = 0;
                for (int i3 = 0; i3 < attributeCount; i3++) {
                    int attributeNameResource = attributeSet.getAttributeNameResource(i3);
                    // Every attribute except the two shape ones becomes a state: its resource ID
                    // when true, or the negated ID when false, which marks a state that must be
                    // absent. For state_pressed true and state_enabled false the set is {pressed,
                    // -enabled}.
                    if (attributeNameResource != R.attr.shapeAppearance && attributeNameResource != R.attr.shapeAppearanceOverlay) {
                        int i4 = i2 + 1;
                        if (!attributeSet.getAttributeBooleanValue(i3, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        iArr2[i2] = attributeNameResource;
                        i2 = i4;
                    }
                }
                // trimStateSet cuts the array to the i2 filled entries, since the skipped shape
                // attributes leave unused slots at the end.
                wl.a(StateSet.trimStateSet(iArr2, i2), build);
            }
        }
    }

    /**
     * Returns null when index i holds no resource, or a resource whose type isn't xml.
     */
    public static ShapeStateList fromTypedArray(Context context, TypedArray typedArray, int i) {
        int resourceId = typedArray.getResourceId(i, 0);
        if (resourceId == 0 || !Objects.equals(context.getResources().getResourceTypeName(resourceId), "xml")) {
            return null;
        }
        wl wl = new wl();
        wl.b();
        try {
            XmlResourceParser xml = context.getResources().getXml(resourceId);
            try {
                AttributeSet asAttributeSet = Xml.asAttributeSet(xml);
                while (true) {
                    int next = xml.next();
                    // Skips ahead to the first start tag. Reaching the end of the document first
                    // throws, and the catch below handles that like any other parse failure.
                    if (next == XmlPullParser.START_TAG || next == XmlPullParser.END_DOCUMENT) {
                        if (next != XmlPullParser.START_TAG) {
                            throw new XmlPullParserException("No start tag found");
                        } else if (xml.getName().equals("selector")) {
                            parseItems(wl, context, xml, asAttributeSet, context.getTheme());
                        }
                        break;
                    }
                }
            } catch (Throwable th) {
                if (xml != null) {
                    try {
                        xml.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            xml.close();
        } catch (XmlPullParserException | IOException | Resources.NotFoundException unused) {
            // On a parse failure wl.b runs a second time, as it did before parsing.
            wl.b();
        }
        // No ShapeStateList is made when field a of wl is zero.
        return wl.a != 0 ? new ShapeStateList(wl) : null;
    }


    /**
     * Returns the default shape unchanged when no corner is overridden. Otherwise it copies the
     * shape to a builder and replaces each corner whose override is set with that override's size.
     */
    public final ShapeModel resolveDefaultShape() {
        ShapeModel shapeModel = this.defaultShape;
        CornerSize cornerSize = this.topLeftCorner;
        CornerSize cornerSize2 = this.topRightCorner;
        CornerSize cornerSize3 = this.bottomRightCorner;
        CornerSize cornerSize4 = this.bottomLeftCorner;
        if (cornerSize == null && cornerSize2 == null && cornerSize3 == null && cornerSize4 == null) {
            return shapeModel;
        }
        ShapeBuilder toBuilder = shapeModel.toBuilder();
        if (cornerSize != null) {
            toBuilder.topLeftCorner = cornerSize.size;
        }
        if (cornerSize2 != null) {
            toBuilder.topRightCorner = cornerSize2.size;
        }
        if (cornerSize4 != null) {
            toBuilder.bottomLeftCorner = cornerSize4.size;
        }
        if (cornerSize3 != null) {
            toBuilder.bottomRightCorner = cornerSize3.size;
        }
        return toBuilder.build();
    }

    /**
     * True when there is more than one state, or when any set corner has a type above 1. False
     * only for a single state whose corners are all absent or of type 1 or lower.
     */
    public final boolean hasNonUnitCorners() {
        if (stateCount <= 1) {
            CornerSize cornerSize = this.topLeftCorner;
            if (cornerSize == null || cornerSize.type <= 1) {
                CornerSize cornerSize2 = this.topRightCorner;
                if (cornerSize2 == null || cornerSize2.type <= 1) {
                    CornerSize cornerSize3 = this.bottomRightCorner;
                    if (cornerSize3 == null || cornerSize3.type <= 1) {
                        CornerSize cornerSize4 = this.bottomLeftCorner;
                        if (cornerSize4 == null || cornerSize4.type <= 1) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }
}
