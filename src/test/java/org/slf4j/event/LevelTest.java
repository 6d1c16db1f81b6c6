/*
 * Robolectric tests of static helpers on Level$EnumUnboxingLocalUtility: ordinal lookups, string
 * joins, an indexed preference read and a trace added to a KryoException's message. The lookups
 * are checked at a few ordinals. NullPointerException is expected at 0 or just past the last
 * ordinal that has an entry.
 */
package org.slf4j.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.esotericsoftware.kryo.KryoException;

import github.paroj.dsub2000.util.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LevelTest {
    @Test
    public void namesAndNumbersFollowTheOrdinal() {
        assertEquals("Continue", Level$EnumUnboxingLocalUtility.get_message(1));
        assertEquals("OK", Level$EnumUnboxingLocalUtility.get_message(4));
        assertEquals("Network Authentication Required", Level$EnumUnboxingLocalUtility.get_message(60));
        // 60 is the last message, so 61 finds none.
        assertThrows(NullPointerException.class, () -> Level$EnumUnboxingLocalUtility.get_message(61));
        // 0 has no entry either, so ordinals start at 1.
        assertThrows(NullPointerException.class, () -> Level$EnumUnboxingLocalUtility.get_message(0));
        assertEquals("IDLE", Level$EnumUnboxingLocalUtility.name(1));
        assertEquals("COMPLETED", Level$EnumUnboxingLocalUtility.name(9));
        assertEquals(8, Level$EnumUnboxingLocalUtility.getMRemoteControlClientPlayState(3));
        assertEquals(3, Level$EnumUnboxingLocalUtility.getMRemoteControlClientPlayState(5));
        // Unlike getLevelInt, this mapping reorders: 3 gives 8 but 8 gives 2.
        assertEquals(2, Level$EnumUnboxingLocalUtility.getMRemoteControlClientPlayState(8));
        assertEquals("LOCAL", Level$EnumUnboxingLocalUtility.remoteControlTypeName(1));
        assertEquals("DLNA", Level$EnumUnboxingLocalUtility.remoteControlTypeName(5));
        assertThrows(NullPointerException.class, () -> Level$EnumUnboxingLocalUtility.remoteControlTypeName(6));
        assertEquals(3, Level$EnumUnboxingLocalUtility.getLevelInt(3));
        assertThrows(NullPointerException.class, () -> Level$EnumUnboxingLocalUtility.getLevelInt(4));
    }

    @Test
    public void textJoins() {
        // The int is written as its decimal text between the two strings.
        assertEquals("a5b", Level$EnumUnboxingLocalUtility.concatToBuilder("a", 5, "b").toString());
        // The number comes first in the call but last in the result.
        assertEquals("n=7", Level$EnumUnboxingLocalUtility.prefixed(7, "n="));
        assertEquals("abc", Level$EnumUnboxingLocalUtility.concatenate("a", "b", "c"));
        assertEquals("ab", Level$EnumUnboxingLocalUtility.concat("a", "b"));
        assertEquals("abc", Level$EnumUnboxingLocalUtility.concat("a", "b", "c"));
        assertEquals("abcd", Level$EnumUnboxingLocalUtility.concat("a", "b", "c", "d"));
        assertEquals("ab", Level$EnumUnboxingLocalUtility.concatToBuilder("a", "b").toString());
        StringBuilder builder = new StringBuilder("x");
        // append writes into the given builder and returns its whole text, so the x already there
        // stays.
        assertEquals("xyz", Level$EnumUnboxingLocalUtility.append(builder, "y", "z"));
        assertEquals("xyz", builder.toString());
    }

    @Test
    public void indexedPreferenceReadsPrefixAndIndex() {
        SharedPreferences preferences = Util.getPreferences(RuntimeEnvironment.getApplication());
        // apply updates the in-memory preferences at once, so the read below sees the value
        // without waiting for disk.
        preferences.edit().putString("server2", "music").apply();
        // The key is the prefix followed by the index, so server and 2 read server2; a missing key
        // gives the default.
        assertEquals("music", Level$EnumUnboxingLocalUtility.getIndexedString("server", 2, preferences, "none"));
        assertEquals("none", Level$EnumUnboxingLocalUtility.getIndexedString("server", 3, preferences, "none"));
    }

    @Test
    public void kryoExceptionCarriesTheTrace() {
        KryoException exception = new KryoException("failed");
        // The builder's text and the two strings form songs (Entry), which is appended after a
        // Serialization trace: line.
        Level$EnumUnboxingLocalUtility.addTrace(new StringBuilder("songs"), " (", "Entry)", exception);
        assertTrue(exception.getMessage().endsWith("Serialization trace:\nsongs (Entry)"));
    }
}
