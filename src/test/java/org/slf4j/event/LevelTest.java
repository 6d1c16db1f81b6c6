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
        assertThrows(NullPointerException.class, () -> Level$EnumUnboxingLocalUtility.get_message(61));
        assertThrows(NullPointerException.class, () -> Level$EnumUnboxingLocalUtility.get_message(0));
        assertEquals("IDLE", Level$EnumUnboxingLocalUtility.name(1));
        assertEquals("COMPLETED", Level$EnumUnboxingLocalUtility.name(9));
        assertEquals(8, Level$EnumUnboxingLocalUtility.getMRemoteControlClientPlayState(3));
        assertEquals(3, Level$EnumUnboxingLocalUtility.getMRemoteControlClientPlayState(5));
        assertEquals(2, Level$EnumUnboxingLocalUtility.getMRemoteControlClientPlayState(8));
        assertEquals("LOCAL", Level$EnumUnboxingLocalUtility.name$1(1));
        assertEquals("DLNA", Level$EnumUnboxingLocalUtility.name$1(5));
        assertThrows(NullPointerException.class, () -> Level$EnumUnboxingLocalUtility.name$1(6));
        assertEquals(3, Level$EnumUnboxingLocalUtility.getLevelInt$1(3));
        assertThrows(NullPointerException.class, () -> Level$EnumUnboxingLocalUtility.getLevelInt$1(4));
    }

    @Test
    public void textJoins() {
        assertEquals("a5b", Level$EnumUnboxingLocalUtility.m("a", 5, "b").toString());
        assertEquals("n=7", Level$EnumUnboxingLocalUtility.m(7, "n="));
        assertEquals("abc", Level$EnumUnboxingLocalUtility.m$1("a", "b", "c"));
        assertEquals("ab", Level$EnumUnboxingLocalUtility.m("a", "b"));
        assertEquals("abc", Level$EnumUnboxingLocalUtility.m("a", "b", "c"));
        assertEquals("abcd", Level$EnumUnboxingLocalUtility.m("a", "b", "c", "d"));
        assertEquals("ab", Level$EnumUnboxingLocalUtility.m_2("a", "b").toString());
        StringBuilder builder = new StringBuilder("x");
        assertEquals("xyz", Level$EnumUnboxingLocalUtility.m(builder, "y", "z"));
        assertEquals("xyz", builder.toString());
    }

    @Test
    public void indexedPreferenceReadsPrefixAndIndex() {
        SharedPreferences preferences = Util.getPreferences(RuntimeEnvironment.getApplication());
        preferences.edit().putString("server2", "music").apply();
        assertEquals("music", Level$EnumUnboxingLocalUtility.m("server", 2, preferences, "none"));
        assertEquals("none", Level$EnumUnboxingLocalUtility.m("server", 3, preferences, "none"));
    }

    @Test
    public void kryoExceptionCarriesTheTrace() {
        KryoException exception = new KryoException("failed");
        Level$EnumUnboxingLocalUtility.m(new StringBuilder("songs"), " (", "Entry)", exception);
        assertTrue(exception.getMessage().endsWith("Serialization trace:\nsongs (Entry)"));
    }
}
