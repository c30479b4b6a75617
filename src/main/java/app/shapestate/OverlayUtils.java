/*
 * Builds a puzzle board of numbered islands and three-island lines from a saved grid, and also
 * serves as the implementation of many callback interfaces. fromSnapshot copies a snapshot into a
 * GridBoard and a 400-unit BridgeBoard and places islands with layoutGrid or layoutStaggered.
 * Those layouts return {row, col, number} triples, which the connect passes search through
 * findIndex to add lines. A second group opens ad links: launchOverlay either starts the ad
 * activity or passes the request to launchOpenRequest, which builds a view intent and starts it
 * through launchIntent. The rest answer profile installer, Room migration, app set, emoji, flag
 * and consent callbacks, and several of them choose a branch by kind.
 */
package app.shapestate;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Path;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;

import androidx.browser.trusted.TrustedWebActivityDisplayMode;
import androidx.core.flagging.AconfigPackageCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiSpan;
import androidx.emoji2.text.TypefaceEmojiRasterizer;
import androidx.emoji2.text.TypefaceEmojiSpan;
import androidx.profileinstaller.ProfileInstaller;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.webkit.WebViewStartUpResult;

import adsutil.AppLog;
import adsutil.OverlayLauncher;

import appset.AppSetCallback;
import appset.AppSetConfig;
import appset.AppSetServiceProxy;
import consent.ConsentChecks;
import consent.ConsentHolder;
import consent.ConsentSource;
import consent.ConsentSources;
import consent.ConsentStore;
import flags.AdConfig;
import forms.FormLoadCallback;
import globals.AppGlobals;
import grid.GridBoard;
import hooks.RuntimeHook;
import app.pattern.BoardBase;
import app.pattern.BridgeBoard;
import reflect.Checks;

import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzac;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.internal.overlay.zzz;
import com.google.android.gms.ads.internal.util.client.k_2;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.fe;
import com.google.android.gms.internal.ads.ig;
import com.google.android.gms.internal.ads.la0;
import com.google.android.gms.internal.ads.tt;
import com.google.android.gms.internal.ads.vg;
import com.google.android.gms.internal.ads.z60;
import com.google.android.gms.internal.ads.zt;
import com.google.android.gms.internal.ads.zzddz;
import com.google.android.gms.internal.appset.zzd;
import com.google.android.gms.internal.consent_sdk.zzdo;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A single class backs many interfaces, and the kind field picks the branch in
 * onDiagnosticReceived, onResultReceived, onPostMigrate and zza. The board and launch helpers are
 * static, so they do not depend on kind.
 */
public class OverlayUtils implements ProfileInstaller.DiagnosticsCallback, TrustedWebActivityDisplayMode, EmojiCompat.SpanFactory, WebViewStartUpResult, AutoMigrationSpec, FormLoadCallback, AconfigPackageCompat, RemoteCall, zzdo, RuntimeHook
{
    public static OverlayUtils instance;
    /**
     * Kind 1 silences both profile installer callbacks, 13 selects the period-count migration, and
     * 25 makes zza return a ConsentStore. Any other value takes the default branch of each switch.
     */
    public final int kind;

    public OverlayUtils(int kind)
    {
        this.kind = kind;
    }
    /**
     * The config argument is not read. Kind is fixed at 24, which falls into the default branch of
     * every switch here.
     */
    public OverlayUtils(AppSetConfig config)
    {
        this.kind = 24;
    }

    /**
     * Lays out a grid whose odd and even rows are offset by half a cell. The column count is the
     * number of cells valued 0, 1, 2 or 4 in whichever of the first two rows has more of them.
     * Within a row, cells valued 0, 1 or 2 use up one horizontal slot and become an island when
     * hasCell is true. A cell valued 4 uses up a slot but gets no island. Islands are numbered
     * from 1 in row-major order, and each one is added to the returned list as {row, col, number}.
     */
    public static ArrayList layoutStaggered(BridgeBoard bridgeBoard, GridBoard gridBoard)
    {
        int[][] cellsCopy;
        int[][] cells = gridBoard.cells;
        if (cells == null) {
            cellsCopy = null;
        } else {
            cellsCopy = cells.clone();
        }
        int firstRowCount = 0;
        int secondRowCount = 0;
        // Only rows 0 and 1 are scanned, so the grid needs at least two rows. A null grid throws
        // here, and fromSnapshot catches the exception.
        for (int col = 0; col < cellsCopy[0].length; col++) {
            int first = cellsCopy[0][col];
            if (first == 1 || first == 0 || first == 2 || first == 4) {
                firstRowCount++;
            }
            int second = cellsCopy[1][col];
            if (second == 1 || second == 0 || second == 2 || second == 4) {
                secondRowCount++;
            }
        }
        // Ties go to the second row. With 3 cells counted in each row, columns is 3 and widerRow
        // is 1.
        int columns = firstRowCount > secondRowCount ? firstRowCount : secondRowCount;
        int widerRow = firstRowCount > secondRowCount ? 0 : 1;
        int[] size = new int[2];
        if (cells != null) {
            size[0] = cells.length;
            size[1] = cells[0].length;
        }
        float rows = size[0];
        float columnCount = columns;
        // The cell size comes from the larger of the row count and the column count, so the board
        // fits the square. With scaleX 400, 5 rows and 4 columns, cellSize is floor(400 / 5) = 80.
        float cellSize = (float) Math.floor(bridgeBoard.scaleX / Math.max(rows, columnCount));
        float[] evenX = new float[columns];
        float[] oddX = new float[columns];
        float[] rowY = new float[size[0]];
        // This centers the columns horizontally. Continuing the example, evenStart = (400 - 4 *
        // 80) / 2 = 40, and oddStart adds half a cell to give 80.
        float evenStart = (bridgeBoard.scaleX - (columns * cellSize)) / 2.0f;
        float oddStart = evenStart + (cellSize * 0.5f);
        if (widerRow != 0) {
            // the second row is the wider one, so the even rows take the half-cell offset
            float shifted = oddStart;
            oddStart = evenStart;
            evenStart = shifted;
        }
        for (int col = 0; col < columns; col++) {
            evenX[col] = evenStart;
            oddX[col] = oddStart;
            evenStart += cellSize;
            oddStart += cellSize;
        }
        // The vertical centering also uses scaleX, which treats the board as a square. With 5 rows
        // of 80, the first row's top edge is at 0.
        float y = (bridgeBoard.scaleX - (rows * cellSize)) / 2.0f;
        for (int row = 0; row < size[0]; row++) {
            rowY[row] = y;
            y += cellSize;
        }
        // The cell size is stored as the board margin. Selected stays -1 unless the loop below
        // finds the grid's selected cell among the islands.
        bridgeBoard.margin = cellSize;
        bridgeBoard.selected = -1;
        ArrayList positions = new ArrayList();
        // Cloning an int[][] copies only the outer array, so layout and cells share the same rows.
        int[][] layout = cells == null ? null : cells.clone();
        float halfCell = cellSize * 0.5f;
        int number = 1;
        for (int row = 0; row < size[0]; row++) {
            // Even rows take their x positions from evenX and odd rows from oddX, which produces
            // the half-cell stagger.
            float[] xs = row % 2 == 0 ? evenX : oddX;
            int slot = 0;
            for (int col = 0; col < size[1]; col++) {
                // A row with more countable cells than the wider of the first two rows loses its
                // extra cells, because slots stop at the column count.
                if (slot >= xs.length) {
                    break;
                }
                int cell = layout[row][col];
                // The slot advances even when hasCell is false, so a gap keeps its horizontal
                // space.
                if (cell == 1 || cell == 0 || cell == 2) {
                    if (gridBoard.hasCell(row, col)) {
                        // Adding half a cell moves the point from the slot's edge to its centre.
                        // Cell value 1 gives island kind 1, and any other counted value gives kind
                        // 0.
                        bridgeBoard.addIsland(xs[slot] + halfCell, rowY[row] + halfCell, cells[row][col] == 1 ? 1 : 0, number);
                        positions.add(new int[]{row, col, number});
                        int[] selectedCell = gridBoard.selectedCell;
                        if (selectedCell != null && selectedCell[0] == row && selectedCell[1] == col) {
                            bridgeBoard.selected = number;
                        }
                        number++;
                    }
                    slot++;
                } else if (cell == 4) {
                    slot++;
                }
            }
        }
        return positions;
    }

    /**
     * Lays islands out on a plain rectangular grid. Each cell gets one cell-sized square, and the
     * grid is centered in scaleX. Islands are numbered from 1 in row-major order, and only cells
     * that pass hasCell get one. For example, with 4 rows, 5 columns and scaleX 400, cellSize is
     * 80, the first centre is at x 40, and the first row's centre is at y 80.
     */
    public static ArrayList layoutGrid(BridgeBoard bridgeBoard, GridBoard gridBoard)
    {
        int[][] cells = gridBoard.cells;
        int rows = cells != null ? cells.length : 0;
        int columns = cells != null ? cells[0].length : 0;
        // With a null grid both counts are 0, neither loop runs, and the returned list is empty.
        float cellSize = (float) Math.floor(bridgeBoard.scaleX / Math.max(rows, columns));
        float halfCell = cellSize / 2.0f;
        float startX = ((bridgeBoard.scaleX - (columns * cellSize)) / 2.0f) + halfCell;
        float top = (bridgeBoard.scaleX - (rows * cellSize)) / 2.0f;
        float y = top + halfCell;
        bridgeBoard.margin = cellSize;
        bridgeBoard.selected = -1;
        ArrayList positions = new ArrayList();
        int number = 1;
        for (int row = 0; row < rows; row++) {
            float x = startX;
            for (int col = 0; col < columns; col++) {
                if (gridBoard.hasCell(row, col)) {
                    // The x and y coordinates are already cell centres, because startX and y
                    // include halfCell. Cell value 1 becomes island kind 1, and anything else
                    // becomes kind 0.
                    bridgeBoard.addIsland(x, y, cells[row][col] == 1 ? 1 : 0, number);
                    positions.add(new int[]{row, col, number});
                    int[] selectedCell = gridBoard.selectedCell;
                    if (selectedCell != null && selectedCell[0] == row && selectedCell[1] == col) {
                        bridgeBoard.selected = number;
                    }
                    number++;
                }
                x += cellSize;
            }
            y += cellSize;
        }
        return positions;
    }

    /**
     * Returns null for a null snapshot or when a layout pass throws. Layout type 0 gets a plain
     * grid with straight triples, and type 2 adds diagonals to that. Type 1 gets the staggered
     * layout with long runs and diagonals. Any other type comes back with its fields set but no
     * islands or lines.
     */
    public static BridgeBoard fromSnapshot(BoardBase snapshot)
    {
        if (snapshot == null) {
            return null;
        }
        GridBoard loadedBoard = new GridBoard();
        // The snapshot's totalSlots, level and layoutId become the board's family, variant and
        // boardType. Its extra and grid arrays are shared with the GridBoard rather than copied.
        int boardId = snapshot.totalSlots;
        int boardVariant = snapshot.level;
        int layoutType = snapshot.layoutId;
        loadedBoard.layoutType = layoutType;
        loadedBoard.selectedCell = snapshot.extra;
        loadedBoard.cells = snapshot.grid;
        BridgeBoard bridgeBoard = new BridgeBoard();
        bridgeBoard.family = boardId;
        bridgeBoard.variant = boardVariant;
        bridgeBoard.boardType = layoutType;
        // Both layout methods size and center everything from scaleX, so the board is a 400-unit
        // square.
        bridgeBoard.scaleX = 400.0f;
        bridgeBoard.scaleY = 400;
        bridgeBoard.arcList = null;
        bridgeBoard.extraLinks = null;
        if (layoutType == 0 || layoutType == 2) {
            try {
                ArrayList positions = layoutGrid(bridgeBoard, loadedBoard);
                if (layoutType == 0) {
                    connectAdjacentTriples(bridgeBoard, loadedBoard, positions);
                } else if (layoutType == 2) {
                    connectAdjacentTriples(bridgeBoard, loadedBoard, positions);
                    connectDiagonals(bridgeBoard, loadedBoard, positions);
                }
            } catch (Exception unused) {
                try {
                    // Islands added before the failure are cleared, so a partly built board is
                    // dropped. Nothing else can see it in that state because null is returned.
                    bridgeBoard.islands.clear();
                } catch (Exception unused1) {
                }
                return null;
            }
        } else if (layoutType != 1) {
            return bridgeBoard;
        } else {
            try {
                connectLongRuns(bridgeBoard, loadedBoard, layoutStaggered(bridgeBoard, loadedBoard));
            } catch (Exception unused2) {
                try {
                    bridgeBoard.islands.clear();
                } catch (Exception unused3) {
                }
                return null;
            }
        }
        return bridgeBoard;
    }

    /**
     * Runs a linear scan over the layout triples and returns the island number at (row, col), or
     * -1 if that cell has no island. Every connect pass calls it several times per entry, so those
     * passes take quadratic time in the island count.
     */
    public static int findIndex(ArrayList positions, int row, int col)
    {
        Iterator it = positions.iterator();
        while (it.hasNext()) {
            int[] position = (int[]) it.next();
            if (position[0] == row && position[1] == col) {
                return position[2];
            }
        }
        return -1;
    }

    /**
     * Returns a Path made of a single straight segment from the start point to the end point.
     */
    public static Path makeLine(float startX, float startY, float endX, float endY)
    {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    /**
     * Tests whether the cell and the two cells to its left in the same row all exist. In the
     * staggered layout (type 1) the step is 2 columns, which matches the col - 2 and col - 4
     * lookups in connectLongRuns. In the other layouts the step is 1.
     */
    public static boolean hasRunBackward(int row, int col, GridBoard gridBoard)
    {
        int step = gridBoard.layoutType == 1 ? 2 : 1;
        return gridBoard.hasCell(row, col) && gridBoard.hasCell(row, col - step) && gridBoard.hasCell(row, col - (step * 2));
    }

    /**
     * This is the rightward mirror of hasRunBackward. For col 3 in layout type 1 it checks columns
     * 3, 5 and 7.
     */
    public static boolean hasRunForward(int row, int col, GridBoard gridBoard)
    {
        int step = gridBoard.layoutType == 1 ? 2 : 1;
        return gridBoard.hasCell(row, col) && gridBoard.hasCell(row, col + step) && gridBoard.hasCell(row, col + (step * 2));
    }

    private final void skipDiagnostic(int code, Object obj)
    {
    }

    private final void skipResult(int code, Object obj)
    {
    }

    /**
     * Adds a line for every three islands in the same row that are two and four columns apart,
     * then adds the diagonals. Each run is found from both of its ends, so addLine receives it
     * once as (A, B, C) and once as (C, B, A).
     */
    public static void connectLongRuns(BridgeBoard bridgeBoard, GridBoard gridBoard, ArrayList positions)
    {
        Iterator it = positions.iterator();
        while (it.hasNext()) {
            int[] position = (int[]) it.next();
            int row = position[0];
            int col = position[1];
            // The entry itself is in the list, so this lookup returns its own number.
            int start = findIndex(positions, row, col);
            if (start != -1) {
                if (hasRunForward(row, col, gridBoard)) {
                    int middle = findIndex(positions, row, col + 2);
                    int end = findIndex(positions, row, col + 4);
                    // A cell can pass hasCell and still have no island, for example when the
                    // staggered layout cut it off past the last slot. In that case the run is
                    // skipped.
                    if (middle != -1 && end != -1) {
                        bridgeBoard.addLine(start, middle, end);
                    }
                }
                if (hasRunBackward(row, col, gridBoard)) {
                    int middle = findIndex(positions, row, col - 2);
                    int end = findIndex(positions, row, col - 4);
                    if (middle != -1 && end != -1) {
                        bridgeBoard.addLine(start, middle, end);
                    }
                }
            }
        }
        // Diagonals are added after the row runs, and they use unit steps in rows and columns.
        connectDiagonals(bridgeBoard, gridBoard, positions);
    }

    /**
     * Connects three islands in a straight line across a row or down a column. The row step comes
     * from hasRunForward and hasRunBackward, which is 1 for layout types 0 and 2. The column
     * checks are written out inline and always step one row. As in connectLongRuns, each triple is
     * found from both ends.
     */
    public static void connectAdjacentTriples(BridgeBoard bridgeBoard, GridBoard gridBoard, ArrayList positions)
    {
        Iterator it = positions.iterator();
        while (it.hasNext()) {
            int[] position = (int[]) it.next();
            int row = position[0];
            int col = position[1];
            int start = findIndex(positions, row, col);
            if (start != -1) {
                if (hasRunForward(row, col, gridBoard)) {
                    int middle = findIndex(positions, row, col + 1);
                    int end = findIndex(positions, row, col + 2);
                    if (middle != -1 && end != -1) {
                        bridgeBoard.addLine(start, middle, end);
                    }
                }
                if (hasRunBackward(row, col, gridBoard)) {
                    int middle = findIndex(positions, row, col - 1);
                    int end = findIndex(positions, row, col - 2);
                    if (middle != -1 && end != -1) {
                        bridgeBoard.addLine(start, middle, end);
                    }
                }
                // These two vertical tests do not depend on layoutType. They look at rows row - 1
                // and row - 2 above, and row + 1 and row + 2 below.
                if (gridBoard.hasCell(row, col) && gridBoard.hasCell(row - 1, col) && gridBoard.hasCell(row - 2, col)) {
                    int middle = findIndex(positions, row - 1, col);
                    int end = findIndex(positions, row - 2, col);
                    if (middle != -1 && end != -1) {
                        bridgeBoard.addLine(start, middle, end);
                    }
                }
                if (gridBoard.hasCell(row, col) && gridBoard.hasCell(row + 1, col) && gridBoard.hasCell(row + 2, col)) {
                    int middle = findIndex(positions, row + 1, col);
                    int end = findIndex(positions, row + 2, col);
                    if (middle != -1 && end != -1) {
                        bridgeBoard.addLine(start, middle, end);
                    }
                }
            }
        }
    }

    /**
     * Checks all four diagonal directions from every island and adds a line when the next two
     * diagonal cells have islands. When the grid has line rules, isLine decides whether the three
     * cells form a line, and hasCell is not used. Each diagonal is found from both ends; for
     * example, up-right from A is down-left from C.
     */
    public static void connectDiagonals(BridgeBoard bridgeBoard, GridBoard gridBoard, ArrayList positions)
    {
        Iterator it = positions.iterator();
        while (it.hasNext()) {
            int[] position = (int[]) it.next();
            int row = position[0];
            int col = position[1];
            int start = findIndex(positions, row, col);
            if (start != -1) {
                if (gridBoard.hasLineRules() ? gridBoard.isLine(row, col, row - 1, col + 1, row - 2, col + 2) : gridBoard.hasCell(row, col) && gridBoard.hasCell(row - 1, col + 1) && gridBoard.hasCell(row - 2, col + 2)) {
                    int middle = findIndex(positions, row - 1, col + 1);
                    int end = findIndex(positions, row - 2, col + 2);
                    if (middle != -1 && end != -1) {
                        bridgeBoard.addLine(start, middle, end);
                    }
                }
                if (gridBoard.hasLineRules() ? gridBoard.isLine(row, col, row - 1, col - 1, row - 2, col - 2) : gridBoard.hasCell(row, col) && gridBoard.hasCell(row - 1, col - 1) && gridBoard.hasCell(row - 2, col - 2)) {
                    int middle = findIndex(positions, row - 1, col - 1);
                    int end = findIndex(positions, row - 2, col - 2);
                    if (middle != -1 && end != -1) {
                        bridgeBoard.addLine(start, middle, end);
                    }
                }
                if (gridBoard.hasLineRules() ? gridBoard.isLine(row, col, row + 1, col + 1, row + 2, col + 2) : gridBoard.hasCell(row, col) && gridBoard.hasCell(row + 1, col + 1) && gridBoard.hasCell(row + 2, col + 2)) {
                    int middle = findIndex(positions, row + 1, col + 1);
                    int end = findIndex(positions, row + 2, col + 2);
                    if (middle != -1 && end != -1) {
                        bridgeBoard.addLine(start, middle, end);
                    }
                }
                if (gridBoard.hasLineRules() ? gridBoard.isLine(row, col, row + 1, col - 1, row + 2, col - 2) : gridBoard.hasCell(row, col) && gridBoard.hasCell(row + 1, col - 1) && gridBoard.hasCell(row + 2, col - 2)) {
                    int middle = findIndex(positions, row + 1, col - 1);
                    int end = findIndex(positions, row + 2, col - 2);
                    if (middle != -1 && end != -1) {
                        bridgeBoard.addLine(start, middle, end);
                    }
                }
            }
        }
    }

    /**
     * Root and system uids are turned away before calling into WebView.
     */
    public static CookieManager getCookieManager() {
        AppGlobals appGlobals = AppGlobals.INSTANCE;
        int myUid = android.os.Process.myUid();
        // root and system processes get no cookie manager
        if (myUid == android.os.Process.ROOT_UID || myUid == android.os.Process.SYSTEM_UID) {
            return null;
        }
        // Any Throwable from getInstance is logged, reported with this method's tag, and turned
        // into null, so callers must handle a null manager.
        try {
            return CookieManager.getInstance();
        } catch (Throwable th) {
            k_2.f("Failed to obtain CookieManager.", th);
            appGlobals.errorReporter.report(th, "ApiLevelUtil.getCookieManager");
            return null;
        }
    }

    /**
     * When o is 4 and g is null, the click listeners are notified and the parcel's open request is
     * launched directly. Otherwise the parcel goes to the ad activity inside an intent.
     */
    public static final void launchOverlay(final Context context, final AdOverlayInfoParcel adOverlayInfoParcel, final boolean shouldCallOnOverlayOpened, final z60 reporter) {
        if (adOverlayInfoParcel.o == 4 && adOverlayInfoParcel.g == null) {
            zza adClickListener = adOverlayInfoParcel.f;
            if (adClickListener != null) {
                adClickListener.onAdClicked();
            }
            zzddz clickHandler = adOverlayInfoParcel.y;
            if (clickHandler != null) {
                clickHandler.zzdz();
            }
            // The activity from h is used only when the open request's n flag is set and the
            // activity is non-null. Otherwise the caller's context is used.
            Activity activity = adOverlayInfoParcel.h.zzj();
            zzc openRequest = adOverlayInfoParcel.e;
            launchOpenRequest((openRequest == null || !openRequest.n || activity == null) ? context : activity, adOverlayInfoParcel.e, adOverlayInfoParcel.m, openRequest == null ? null : openRequest.m, reporter, adOverlayInfoParcel.u);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.q.h);
        intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened);
        // The parcel is wrapped in a one-entry Bundle, and that Bundle is stored under the same
        // key it uses internally.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The vg.Id config flag chooses between two starts. The tracked start also receives the
        // reporter and the parcel's u tag, and the plain start receives neither.
        if (((Boolean) AdConfig.INSTANCE.values.get(vg.Id)).booleanValue()) {
            OverlayLauncher.startActivityTracked(context, intent, reporter, adOverlayInfoParcel.u);
        } else {
            OverlayLauncher.startActivity(context, intent);
        }
    }

    /**
     * Has two paths. When openDataUri is set, the intent's data URI goes to the shared launcher.
     * It returns true only when the launcher's result is 5, and an ActivityNotFoundException is
     * recorded as 6. Otherwise the intent is started directly. On success launchListener.zzl runs
     * before resultListener.zza(true), and an ActivityNotFoundException reports zza(false) and
     * returns false. Exceptions of any other type are not caught.
     */
    public static final boolean launchIntent(Context context, Intent intent, zzac launchListener, zzz resultListener, boolean openDataUri, z60 reporter, String sourceTag) {
        if (openDataUri) {
            Uri data = intent.getData();
            int result;
            try {
                result = AppGlobals.INSTANCE.launcher.openLink(context, data);
                if (launchListener != null) {
                    // zzl runs whenever openLink returns without throwing, whatever result it
                    // gives.
                    launchListener.zzl();
                }
            } catch (ActivityNotFoundException e) {
                k_2.h(e.getMessage());
                result = 6;
            }
            if (resultListener != null) {
                resultListener.zzb(result);
            }
            return result == 5;
        }
        try {
            String uri = intent.toURI();
            // The capacity of 21 is the length of "Launching an intent: ", so the builder holds
            // the whole message without growing.
            StringBuilder sb = new StringBuilder(String.valueOf(uri).length() + 21);
            sb.append("Launching an intent: ");
            sb.append(uri);
            AppLog.log(sb.toString());
            if (((Boolean) AdConfig.INSTANCE.values.get(vg.Id)).booleanValue()) {
                OverlayLauncher.startActivityTracked(context, intent, reporter, sourceTag);
            } else {
                OverlayLauncher.startActivity(context, intent);
            }
            if (launchListener != null) {
                launchListener.zzl();
            }
            if (resultListener != null) {
                resultListener.zza(true);
            }
            return true;
        } catch (ActivityNotFoundException e) {
            k_2.h(e.getMessage());
            if (resultListener != null) {
                resultListener.zza(false);
            }
            return false;
        }
    }

    /**
     * Builds an intent from the open request and hands it to launchIntent. A ready-made intent in
     * l is used as it is. Otherwise a VIEW intent is assembled from the URL in f, the optional
     * type in g, the package in h, the component in i and the decimal flags in j. It returns false
     * when the request is null, the URL is empty, or the component string has no slash.
     */
    public static final boolean launchOpenRequest(Context context, zzc openRequest, zzac launchListener, zzz resultListener, z60 reporter, String sourceTag) {
        int flags;
        if (openRequest == null) {
            k_2.h("No intent data for launcher overlay.");
            return false;
        }
        vg.a(context);
        Intent intent = openRequest.l;
        if (intent != null) {
            return launchIntent(context, intent, launchListener, resultListener, openRequest.n, reporter, sourceTag);
        }
        Intent viewIntent = new Intent();
        if (TextUtils.isEmpty(openRequest.f)) {
            k_2.h("Open GMSG did not contain a URL.");
            return false;
        }
        // Android's setData clears any type already set, so the two-argument call is needed when a
        // type is given.
        if (TextUtils.isEmpty(openRequest.g)) {
            viewIntent.setData(Uri.parse(openRequest.f));
        } else {
            viewIntent.setDataAndType(Uri.parse(openRequest.f), openRequest.g);
        }
        viewIntent.setAction(Intent.ACTION_VIEW);
        if (!TextUtils.isEmpty(openRequest.h)) {
            viewIntent.setPackage(openRequest.h);
        }
        if (!TextUtils.isEmpty(openRequest.i)) {
            // The limit of 2 splits only at the first slash. For example, "pkg/cls/inner" becomes
            // package "pkg" and class "cls/inner".
            String[] split = openRequest.i.split("/", 2);
            if (split.length < 2) {
                k_2.h("Could not parse component name from open GMSG: " + openRequest.i);
                return false;
            }
            viewIntent.setClassName(split[0], split[1]);
        }
        String flagText = openRequest.j;
        if (!TextUtils.isEmpty(flagText)) {
            try {
                // A bad number falls back to 0, and addFlags(0) leaves the intent unchanged.
                flags = Integer.parseInt(flagText);
            } catch (NumberFormatException unused) {
                k_2.h("Could not parse intent flags.");
                flags = 0;
            }
            viewIntent.addFlags(flags);
        }
        // The R4 flag takes priority. It forces a new task and sets the custom tabs opt-out extra.
        // Only when R4 is off does the Q4 flag add the launcher's custom tabs extras.
        if (((Boolean) AdConfig.INSTANCE.values.get(vg.R4)).booleanValue()) {
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            viewIntent.putExtra("android.support.customtabs.extra.user_opt_out", true);
        } else if (((Boolean) AdConfig.INSTANCE.values.get(vg.Q4)).booleanValue()) {
            OverlayLauncher.addCustomTabsExtras(context, viewIntent);
        }
        return launchIntent(context, viewIntent, launchListener, resultListener, openRequest.n, reporter, sourceTag);
    }

    public void onActivityAttached(Activity activity) {
    }

    public int getAudioStreamType(AudioManager audioManager) {
        return 0;
    }

    public int getNetworkType(Context context) {
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkType();
    }

    @Override
    public void onFormLoadFailed(androidx.core.provider.FormError error) {
        // String.valueOf turns a null error code into the text "null", so the message is always
        // built.
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=".concat(String.valueOf(error.f)));
    }

    /**
     * Sends a single app set request over the service binder, writing the AIDL parcel by hand. The
     * reply is checked for a remote exception, and both parcels are recycled even if the call
     * throws. The callback that wraps completionSource is written into the same parcel.
     */
    @Override
    public void accept(Object object, Object object2) throws RemoteException
    {
        BaseGmsClient client = (zzd) object;
        final TaskCompletionSource completionSource = (TaskCompletionSource) object2;
        final AppSetServiceProxy service;
        service = (AppSetServiceProxy) client.getService();
        final com.google.android.gms.appset.zza appSetRequest = new com.google.android.gms.appset.zza(null, null);
        final AppSetCallback callback = new AppSetCallback(completionSource);
        // getClass() serves as a null check: it throws NullPointerException if getService returned
        // null.
        service.getClass();
        Parcel data = android.os.Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
        // The 1 written before the request marks a non-null parcelable, which is the usual AIDL
        // layout for a parcelable argument.
        data.writeInt(1);
        appSetRequest.writeToParcel(data, 0);
        data.writeStrongBinder(callback);
        Parcel reply = android.os.Parcel.obtain();
        try {
            // Transaction code 1 is sent with flag 0, so the call blocks until the service
            // replies.
            service.remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    @Override
    public EmojiSpan createSpan(TypefaceEmojiRasterizer rasterizer)
    {
        return new TypefaceEmojiSpan(rasterizer);
    }

    /**
     * Draws a straight edge to (length, 0) and does not read center or fraction.
     */
    public void moveCursor(float length, float center, float fraction, OutlinePath path)
    {
        path.lineTo(length, 0.0f);
    }

    @Override
    public List getBlockingStartUpLocations() {
        return null;
    }

    /**
     * After the null check on the name, the caller's default is returned unchanged for every flag.
     */
    @Override
    public boolean getBooleanFlagValue(String flagName, boolean defaultValue) {
        Checks.checkNotNullParameter(flagName, "flagName");
        return defaultValue;
    }

    @Override
    public Long getMaxTimePerTaskInUiThreadMillis() {
        return null;
    }

    @Override
    public Long getTotalTimeInUiThreadMillis() {
        return null;
    }

    /**
     * Throws NameNotFoundException when the package is not installed.
     */
    public Signature[] getSignatures(String packageName, PackageManager packageManager) throws PackageManager.NameNotFoundException
    {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    /**
     * Returns true only for PrecomputedTextCompat instances, and false for any other CharSequence.
     */
    public boolean isSpannable(CharSequence charSequence)
    {
        return charSequence instanceof androidx.core.text.PrecomputedTextCompat;
    }

    /**
     * Kind 1 ignores every diagnostic. Other kinds log codes 1 to 5 by name at debug level. Any
     * other code is logged with an empty message.
     */
    @Override
    public void onDiagnosticReceived(int code, Object obj)
    {
        switch (this.kind) {
            default:
                String str = "";
                if (code != 1) {
                    if (code != 2) {
                        if (code != 3) {
                            if (code != 4) {
                                if (code == 5) {
                                    str = "DIAGNOSTIC_PROFILE_IS_COMPRESSED";
                                }
                            } else {
                                str = "DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST";
                            }
                        } else {
                            str = "DIAGNOSTIC_REF_PROFILE_EXISTS";
                        }
                    } else {
                        str = "DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST";
                    }
                } else {
                    str = "DIAGNOSTIC_CURRENT_PROFILE_EXISTS";
                }
                Log.d("ProfileInstaller", str);
                break;
            case 1:

        }
    }

    /**
     * The default kind replaces a last_enqueue_time of 0 with -1. Kind 13 first sets period_count
     * to 1 on periodic rows that have already been enqueued, and then stamps the current time on
     * periodic rows never enqueued. Running the stamp first would let the period-count update also
     * match the newly stamped rows.
     */
    @Override
    public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        switch (this.kind) {
            default:
                Checks.checkNotNullParameter(supportSQLiteDatabase, "db");
                supportSQLiteDatabase.execSQL("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0");
                break;
            case 13:
                Checks.checkNotNullParameter(supportSQLiteDatabase, "db");
                supportSQLiteDatabase.execSQL("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0");
                ContentValues contentValues = new ContentValues(1);
                contentValues.put("last_enqueue_time", Long.valueOf(System.currentTimeMillis()));

                // The bind array is empty because the where clause has no placeholders.
                supportSQLiteDatabase.update("WorkSpec", SQLiteDatabase.CONFLICT_FAIL, contentValues, "last_enqueue_time = 0 AND interval_duration <> 0 ", new Object[0]);

                break;
        }
    }

    /**
     * Kind 1 ignores every result. For codes 6, 7 and 8, obj is cast to Throwable and logged as an
     * error, so obj must be a Throwable or null for those codes. Other known codes are logged at
     * debug level, and code 9 or any unknown code logs an empty message.
     */
    @Override
    public void onResultReceived(int code, Object obj)
    {
        switch (this.kind) {
            default:
                String str = "";
                switch (code) {
                    case 1:
                        str = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        str = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        str = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        str = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        str = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        str = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 10:
                        str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                }
                if (code == 6 || code == 7 || code == 8) {
                    Log.e("ProfileInstaller", str, (Throwable) obj);
                    break;
                } else {
                    Log.d("ProfileInstaller", str);
                    break;
                }
            case 1:

        }
    }

    /**
     * Bundles the request, response, orientation flag and router into a new zt with no further
     * processing.
     */
    public zt createRequestWrapper(tt request, fe response, boolean landscape, la0 router)
    {
        return new zt(request, response, landscape, router);
    }

    /**
     * The bundle carries only display mode id 0 under the display-mode key.
     */
    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("androidx.browser.trusted.displaymode.KEY_ID", 0);
        return bundle;
    }

    public boolean handleConfigChange(Activity activity, Configuration configuration)
    {
        return false;
    }

    public ig getNetworkStatus(Context context, TelephonyManager telephonyManager)
    {
        return ig.ENUM_UNKNOWN;
    }

    public void warmUp(Context context)
    {
    }

    public boolean isReady(Context context)
    {
        return false;
    }

    /**
     * The intent opens the app notification settings screen, passing the package name and uid as
     * the extras app_package and app_uid.
     */
    public Intent createNotificationSettingsIntent(Activity activity)
    {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra("app_package", activity.getPackageName());
        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        return intent;
    }

    /**
     * Kind 25 returns a fresh ConsentStore. Every other kind wraps the shared
     * ConsentSources.source in a new ConsentHolder after ConsentChecks.requireNonNull has checked
     * it.
     */
    @Override
    public Object zza() {
        switch (this.kind) {
            default:
                ConsentSource source = ConsentSources.source;
                ConsentChecks.requireNonNull(source);
                return new ConsentHolder(source);
            case 25:
                return new ConsentStore();
        }
    }
}
