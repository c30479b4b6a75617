/*
 * Holds one game's state (the board, undo and redo stacks, clock and settings flags) and keeps it
 * in two SharedPreferences files: one for settings and one for the game in progress. The
 * constructor starts from defaults, reads the settings, then tries to restore the saved game, and
 * calls startNewGame when any check fails. getInstance shares one session through GameHolder.
 * saveState always writes the settings, and writes the game only while the board is playing,
 * emptying the game file otherwise. startNewGame and restoreBoard both replace the board and empty
 * the two histories.
 */
package ads.device;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.LevelRepository;

import ads.controller.GameManager;
import ads.util.ColorPicker;

import app.pattern.BoardBase;
import app.pattern.BoardLayout2;
import app.pattern.BridgeBoard;
import app.pattern.Island;
import app.shapestate.OverlayUtils;

import codec.GameCodec;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class GameSession {
    /**
     * Source of boards by level and table code; it also holds the layout maps that restoreBoard
     * and isEmptyFor search.
     */
    public final LevelRepository tables;
    public int colorIndex;
    /**
     * Read from key NMS. saveState stores one more than this value without changing the field, so
     * a session that saves once and is then rebuilt starts with the count one higher.
     */
    public int moveCount;
    /**
     * Set by the first call to start, which is the only call of start that saves.
     */
    public boolean started;

    public CopyOnWriteArrayList listeners = null;
    public androidx.appcompat.widget.BoardState board;
    public int level;

    public boolean resetFlag;
    /**
     * Both stacks are filled from the saved game and emptied by startNewGame and restoreBoard.
     */
    public final Stack undoHistory;
    public final Stack redoHistory;

    public boolean border;
    public boolean initialEnabled;
    public boolean ejes;
    public boolean sound;
    /**
     * Elapsed time as {minutes, seconds}, stored under MIN and SEG.
     */
    public int[] clock;

    /**
     * Every preference read goes through GameManager's activity. If that activity is null, both
     * reads throw and are caught, and the session starts a new game from the defaults set just
     * below.
     */
    public GameSession() {
        SavedGame savedGame = null;
        undoHistory = new Stack<>();
        redoHistory = new Stack<>();
        tables = new LevelRepository(29);
        colorIndex = 0;

        // CARGA VALORES POR DEFECTO PARA LA SESION DE JUEGO
        sound = true;
        border = true;
        initialEnabled = false;
        ejes = false;
        clock = new int[] {0,0};
        level = 14;
        moveCount = 0;
        resetFlag = true;
        started = false;

        // CARGA VALORES GUARDADOS DE LA ANTERIOR SESION DE JUEGO
        GameManager gameManager = GameManager.getInstance();
        SharedPreferences preferences = null;
        SavedConfig configState;
        // getInt and getBoolean throw ClassCastException when a key holds a value of another type,
        // so a bad stored value lands in the catch below.
        try {
            preferences = gameManager.activity.getSharedPreferences("settingssenkugridless", Context.MODE_PRIVATE);
            if (preferences != null) {
                configState = new SavedConfig();
                configState.level = preferences.getInt("NIV", 14);
                configState.sound = preferences.getBoolean("SND", true);
                configState.border = preferences.getBoolean("BRD", true);
                configState.tableCode = preferences.getInt("COD_TABL", 1);
                configState.tableLevel = preferences.getInt("NIV_TABL", 14);
                configState.initialEnabled = preferences.getBoolean("CSINI", false);
                configState.ejes = preferences.getBoolean("EJES", false);
                configState.colorIndex = preferences.getInt("TGC", 0);
                configState.moveCount = preferences.getInt("NMS", 0);
                configState.resetFlag = preferences.getBoolean("RST", true);
            } else {
                configState = null;
            }
        } catch (Exception e) {
            // Configuración ilegible: se borra
            if (preferences != null) {
                try {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.clear();
                    editor.apply();
                } catch (Exception ignored) {}
            }
            configState = null;
        }
        if (configState != null) {
            sound = configState.sound;
            // configLevel keeps the settings level so the saved game can be checked against it.
            int configLevel = level = configState.level;
            border = configState.border;
            initialEnabled = configState.initialEnabled;
            ejes = configState.ejes;
            colorIndex = configState.colorIndex;
            moveCount = configState.moveCount;
            resetFlag = configState.resetFlag;
            try {
                SharedPreferences sharedPreferences = gameManager.activity.getSharedPreferences("partidasenkugridless", Context.MODE_PRIVATE);
                if (sharedPreferences != null) {
                    savedGame = new SavedGame();
                    int nodeCount = sharedPreferences.getInt("NUM_NODOS", 0);
                    int tableLevel = sharedPreferences.getInt("NIV_TABL", -1);
                    // A save is kept only if it has nodes, a stored level, and that level equals
                    // the settings level NIV. For example, NIV 14 with a saved NIV_TABL of 41 is
                    // rejected. The thrown exception lands in the catch below and drops the save.
                    if (nodeCount == 0 || tableLevel == -1 || tableLevel != configLevel) {
                        throw new Exception();
                    }
                    // Rows are read from FIL0 up to FIL(nodeCount-1), and a single missing key
                    // rejects the whole save.
                    String[] rows = new String[nodeCount];
                    for (int i = 0; i < nodeCount; i++) {
                        if ((rows[i] = sharedPreferences.getString("FIL" + i, null)) == null) {
                            throw new Exception();
                        }
                    }
                    savedGame.nodeCount = nodeCount;
                    // A null result from decodeRows rejects rows that can't be decoded.
                    if ((savedGame.boardRows = GameCodec.decodeRows(rows)) == null) {
                        savedGame = null;
                    } else {
                        savedGame.tableCode = sharedPreferences.getInt("COD_TABL", -1);
                        savedGame.level = tableLevel;
                        // The game's colour, applied below once the save is accepted.
                        savedGame.color = sharedPreferences.getInt("COLOR_TABL", ColorPicker.darkBlue);
                        int minutes = sharedPreferences.getInt("MIN", -1);
                        int seconds = sharedPreferences.getInt("SEG", -1);
                        // COD_TABL, MIN and SEG all default to -1, so if any one is missing the
                        // save is rejected.
                        if (savedGame.tableCode != -1 && minutes != -1 && seconds != -1) {
                            savedGame.initialState = sharedPreferences.getBoolean("CSINI", false);
                            savedGame.clock = new int[] {minutes, seconds};
                            // Both histories are decoded with the save's initial-state flag read
                            // just above.
                            savedGame.undoStack = GameCodec.decodeHistory(sharedPreferences.getString("UNDO", null), savedGame.initialState);
                            savedGame.redoStack = GameCodec.decodeHistory(sharedPreferences.getString("REDO", null), savedGame.initialState);
                        } else {
                            savedGame = null;
                        }
                    }
                } else {
                    savedGame = null;
                }
            } catch (Exception e) {
                savedGame = null;
            }
            if (savedGame != null) {
                // The table must still exist for the saved level and code; a null table drops the
                // save.
                BridgeBoard table = tables.newBoard(savedGame.level, savedGame.tableCode);
                if (table != null) {
                    try {
                        // board is set before the node check. On a mismatch it holds the rejected
                        // board until startNewGame below replaces it.
                        androidx.appcompat.widget.BoardState restored = board = new androidx.appcompat.widget.BoardState(table, savedGame.boardRows, savedGame.initialState);
                        // The stored node count must equal the rebuilt board's island count, or
                        // the save is dropped.
                        if (savedGame.nodeCount != restored.board.islands.size()) {
                            savedGame = null;
                        }
                    } catch (Exception e) {
                        savedGame = null;
                    }
                    if (savedGame != null) {
                        // Histories are copied only after every check has passed, so a rejected
                        // save leaves both stacks empty.
                        undoHistory.clear();
                        AbstractCollection undo = savedGame.undoStack;
                        if (undo != null && !undo.isEmpty()) {
                            undoHistory.addAll(savedGame.undoStack);
                        }
                        redoHistory.clear();
                        AbstractCollection redo = savedGame.redoStack;
                        if (redo != null && !redo.isEmpty()) {
                            redoHistory.addAll(savedGame.redoStack);
                        }
                    }
                } else {
                    savedGame = null;
                }
            }
        }
        // An absent or rejected save is wiped from the game file. commit writes synchronously, and
        // apply is tried only when commit reports failure.
        if (savedGame == null) {
            try {
                SharedPreferences.Editor editor = gameManager.activity.getSharedPreferences("partidasenkugridless", Context.MODE_PRIVATE).edit();
                if (editor != null) {
                    editor.clear();
                    if (!editor.commit()) {
                        editor.apply();
                    }
                }
            } catch (Exception ignored) {}
            // Without settings, the new game uses the default level 14 and table code 1. With
            // settings, it uses NIV_TABL and COD_TABL, which saveState writes from the last
            // board's family and variant.
            int gameLevel = (configState != null) ? configState.tableLevel : level;
            int gameTable = (configState != null) ? configState.tableCode : 1;
            startNewGame(gameLevel, gameTable, initialEnabled);
        } else {
            // A restored game resumes its clock from the saved minutes and seconds instead of
            // zero.
            clock = savedGame.clock;
            ColorPicker.currentColor = savedGame.color;
        }
    }

    /**
     * Double-checked creation: the volatile field in GameHolder lets callers skip the lock once it
     * is set. Touching GameHolder first runs its static block, which may already have made the
     * session, so the inner check is needed.
     */
    public static GameSession getInstance() {
        if (GameHolder.instance == null) {
            synchronized(GameSession.class) {
                if (GameHolder.instance == null) {
                    GameHolder.instance = new GameSession();
                }
            }
        }
        return GameHolder.instance;
    }

    /**
     * Drops the shared session, so the next getInstance builds a fresh one from the stored
     * preferences.
     */
    public static void reset() {
        // La lectura inicializa GameHolder antes de vaciarlo
        GameSession current = GameHolder.instance;
        synchronized(GameHolder.class) {
            GameHolder.instance = null;
        }
    }

    /**
     * Builds a fresh board for the level and table code and resets the histories and clock. A pair
     * with no table falls back to level 14, code 1. level always ends as the built board's family,
     * so it can differ from activityLevel.
     */
    public final void startNewGame(int activityLevel, int tableCode, boolean isInitialEnabled) {
        synchronized(this) {
            initialEnabled = isInitialEnabled;
            BridgeBoard table = tables.newBoard(activityLevel, tableCode);
            if (table == null) {
                table = tables.newBoard(14, 1);
                level = table.family;
            }
            board = new androidx.appcompat.widget.BoardState(table, isInitialEnabled);
            level = board.board.family;
            undoHistory.clear();
            redoHistory.clear();
            clock[0] = 0;
            clock[1] = 0;
        }
    }

    /**
     * Moves to the next table in the current family: higherEntry finds the first key above the
     * current variant. With variants 1, 2 and 3 and current 3, higherEntry returns null, getValue
     * throws NullPointerException, and the catch wraps round to key 1. If still nothing is found,
     * the board falls back to level 14, code 1.
     */
    public final void restoreBoard() {
        Integer firstKey = 1;
        BridgeBoard current = board.board;
        int state = current.family;
        BridgeBoard bridgeTable = null;
        // This family reads its layouts from gridlessLayouts; every other family reads them from
        // its own map in boardsByFamily.
        if (state == sbBoardState) {
            ConcurrentSkipListMap map = tables.gridlessLayouts;
            BoardLayout2 boardLayout2;
            try {
                int variant = current.variant;
                if (map != null) {
                    boardLayout2 = (BoardLayout2) map.higherEntry(variant).getValue();
                } else {
                    boardLayout2 = null;
                }
            } catch (NullPointerException | ClassCastException e) {
                // A missing successor, a null map entry or a value of the wrong type all land here
                // and fall back to key 1, which may itself be absent.
                boardLayout2 = (map != null) ? (BoardLayout2) map.get(firstKey) : null;
            } catch (IllegalStateException e) {
                boardLayout2 = null;
            }
            if (boardLayout2 != null) {
                bridgeTable = new BridgeBoard(boardLayout2);
            }
        } else {
            ConcurrentSkipListMap map = null;
            BoardBase boardBase;
            try {
                int variant = current.variant;
                map = tables.boardsByFamily.get(state);
                if (map != null) {
                    boardBase = (BoardBase) map.higherEntry(variant).getValue();
                } else {
                    boardBase = null;
                }
            } catch (NullPointerException | ClassCastException e) {
                boardBase = (map != null) ? (BoardBase) map.get(firstKey) : null;
            } catch (IllegalStateException e) {
                boardBase = null;
            }
            if (boardBase != null) {
                BoardLayout2 bLayout = boardBase.getSettings();
                // A base with no settings is converted by OverlayUtils.fromSnapshot instead of
                // BridgeBoard's constructor.
                bridgeTable = (bLayout == null) ? OverlayUtils.fromSnapshot(boardBase) : new BridgeBoard(bLayout);
            }
        }
        // The board swap and history reset run under the session lock, as in startNewGame. An
        // existing BoardState is restarted in place rather than replaced.
        synchronized(this) {
            BridgeBoard bridgeBoard = (bridgeTable == null) ? tables.newBoard(14, 1) : bridgeTable;
            if (board == null) {
                board = new androidx.appcompat.widget.BoardState(bridgeBoard, initialEnabled);
            } else {
                board.restart(bridgeBoard, initialEnabled);
            }
            level = board.board.family;
            undoHistory.clear();
            redoHistory.clear();
        }
        clock[0] = 0;
        clock[1] = 0;
    }

    /**
     * Saves only on the first call; later calls return without saving while started stays true.
     */
    public final synchronized void start() {
        if (!started) {
            started = true;
            saveState();
        }
    }

    /**
     * Family whose layouts live in gridlessLayouts instead of boardsByFamily.
     */
    private static final int sbBoardState = 91;
    /**
     * Both files are cleared before they are written, so keys not written this time don't survive.
     * The game snapshot covers the board's island states, clock, table, colour and both histories.
     */
    public final void saveState() {
        GameManager gm = GameManager.getInstance();
        int savedLevel = level;
        boolean savedSound = sound;
        boolean savedBorder = border;
        BridgeBoard currentTable = board.board;
        int currentVariant = currentTable.variant;
        int currentState = currentTable.family;
        boolean savedInitial = initialEnabled;
        boolean savedEjes = ejes;
        int savedColorIndex = colorIndex;
        boolean savedReset = resetFlag;
        // The stored count is one more than the field, and the field itself is left unchanged.
        int nextMoveCount = moveCount + 1;
        SharedPreferences.Editor configEditor = null;
        try {
            configEditor = gm.activity.getSharedPreferences("settingssenkugridless", Context.MODE_PRIVATE).edit();
            if (configEditor != null) {
                configEditor.clear();
                configEditor.putInt("NIV", savedLevel);
                configEditor.putBoolean("SND", savedSound);
                configEditor.putBoolean("BRD", savedBorder);
                // NIV_TABL and COD_TABL record the current board's family and variant, which the
                // constructor uses to start a new game when no save is restored.
                configEditor.putInt("NIV_TABL", currentState);
                configEditor.putInt("COD_TABL", currentVariant);
                configEditor.putBoolean("CSINI", savedInitial);
                configEditor.putBoolean("EJES", savedEjes);
                configEditor.putInt("TGC", savedColorIndex);
                configEditor.putInt("NMS", nextMoveCount);
                configEditor.putBoolean("RST", savedReset);
            }
        } catch (Exception e) {
            // A failed save is dropped whole: the editor with its values already put is not
            // applied.
            if (configEditor != null) {
                configEditor = null;
            }
        } finally {
            if (configEditor != null) {
                try {
                    configEditor.apply();
                } catch (Exception ignored) {}
            }
        }
        // Only a board in play is saved; otherwise the code falls through and empties the game
        // file.
        if (board.isPlaying()) {
            int size = board.board.islands.size();
            int[] timeSnapshot = clock;
            BridgeBoard listToIterate = board.board;
            ArrayList arrayList = new ArrayList();
            // Each island becomes an {index, state} pair for GameCodec.encodeRows.
            Iterator it = listToIterate.islands.entrySet().iterator();
            while(it.hasNext()) {
                int[] entry = new int[2];
                Island c = (Island) ((Map.Entry) it.next()).getValue();
                entry[0] = c.index;
                entry[1] = c.state;
                arrayList.add(entry);
            }
            androidx.appcompat.widget.BoardState currentBoard = board;
            BridgeBoard table = currentBoard.board;
            int tableLevel = table.family;
            int tableCode = table.variant;
            int color = ColorPicker.currentColor;
            Stack undo = undoHistory;
            Stack redo = redoHistory;
            boolean initialState = currentBoard.isInitialEnabled();
            SharedPreferences.Editor editor = null;
            try {
                editor = gm.activity.getSharedPreferences("partidasenkugridless", Context.MODE_PRIVATE).edit();
                if (editor != null) {
                    editor.clear();
                    editor.putInt("NUM_NODOS", size);
                    editor.putInt("MIN", timeSnapshot[0]);
                    editor.putInt("SEG", timeSnapshot[1]);
                    editor.putInt("COD_TABL", tableCode);
                    editor.putInt("NIV_TABL", tableLevel);
                    editor.putInt("COLOR_TABL", color);
                    editor.putBoolean("CSINI", initialState);
                    // The constructor reads back FIL0 up to FIL(NUM_NODOS-1) and rejects the save
                    // if any key is missing. A null result writes no rows at all.
                    String[] rows = GameCodec.encodeRows(arrayList);
                    if (rows != null) {
                        for (int i = 0; i < rows.length; i++) {
                            editor.putString("FIL" + i, rows[i]);
                        }
                    }
                    editor.putString("UNDO", GameCodec.encodeHistory(undo));
                    editor.putString("REDO", GameCodec.encodeHistory(redo));
                }
            } catch (Exception e) {
                if (editor != null) {
                    editor = null;
                }
            } finally {
                if (editor != null) {
                    try {
                        editor.apply();
                    } catch (Exception ignored) {}
                }
            }
            // Returning here keeps the freshly written snapshot from being cleared below.
            return;
        }
        // Same clearing as in the constructor, here for a board that is not in play.
        try {
            SharedPreferences.Editor editor = gm.activity.getSharedPreferences("partidasenkugridless", Context.MODE_PRIVATE).edit();
            if (editor != null) {
                editor.clear();
                if (!editor.commit()) {
                    editor.apply();
                }
            }
        } catch (Exception ignored) {}
    }

    /**
     * True when the family has no layouts. This family checks gridlessLayouts, and any other looks
     * up its own map in boardsByFamily; a family with no map counts as empty.
     */
    public final boolean isEmptyFor(int activityLevel) {
        if (activityLevel == sbBoardState) {
            ConcurrentSkipListMap g = tables.gridlessLayouts;
            if (g == null || g.isEmpty()) {
                return true;
            }
        } else {
            ConcurrentHashMap map = tables.boardsByFamily;
            ConcurrentSkipListMap concurrentSkipListMap = (ConcurrentSkipListMap) map.get(activityLevel);
            if (concurrentSkipListMap == null || concurrentSkipListMap.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isSpecialPosition() {
        BridgeBoard table = board.board;
        // True for boards of type 3 and for two fixed tables: variant 2 at level 41, and
        // variant 37 at level 14.
        if (table.boardType != 3 && ((table.variant != 2 || table.family != 41) && (table.variant != 37 || table.family != 14))) {
            return false;
        }
        return true;
    }
}
