/*
 * Calls Screen1's compiled procedures directly, as the blocks runtime would, and checks how they
 * treat their arguments and what they return. The second test checks the blocks' = through
 * runtime.callYailPrimitive and needs no screen.
 */
package io.zaldatec.wolfiiiiiiiiiiii7.JustM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.lists.LList;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import gnu.math.IntNum;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rules that the screen's handlers rest on: checked calls of its procedures, and the blocks' =. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
  @Test
  public void screenProceduresCheckTheirArgumentsBeforeTheyRun() throws Throwable {
    Screen1 screen = Screens.start();
    SimpleSymbol web1 = misc.string$To$Symbol("Web1");
    // A symbol gives the component it names. An unknown name gives #f, or the second argument when
    // one is passed, and a string instead of a symbol throws WrongType.
    assertSame(screen.Web1, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(web1));
    assertSame(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(misc.string$To$Symbol("Web3")));
    assertSame("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(misc.string$To$Symbol("Web3"), "none"));
    assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("Web1"));
    // Initialize takes no arguments, so a call with one is refused.
    assertThrows(IllegalArgumentException.class, () -> screen.Screen1$Initialize.apply1(web1));

    // A YailRuntimeError given to process-exception shows its message in an alert dialog.
    screen.process$Mnexception.apply1(new YailRuntimeError("Bad JSON", "Runtime Error"));
    assertEquals("Bad JSON", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    // The event's arguments must come as an array, and a string throws WrongType. With an array,
    // Clock2's Timer returns true and Clock1, an id with no handler here, returns false.
    // dispatchGenericEvent is only required not to throw.
    assertThrows(WrongType.class, () -> screen.dispatchEvent.applyN(new Object[] {screen.Clock2, "Clock2", "Timer", "none"}));
    assertSame(Boolean.TRUE, screen.dispatchEvent.applyN(new Object[] {screen.Clock2, "Clock2", "Timer", new Object[0]}));
    assertSame(Boolean.FALSE, screen.dispatchEvent.applyN(new Object[] {screen.Clock2, "Clock1", "Timer", new Object[0]}));
    screen.dispatchGenericEvent.applyN(new Object[] {screen.Clock2, "Timer", Boolean.FALSE, new Object[0]});
  }

  private static Object equal(Object a, Object b) throws Throwable {
    // Calls = as a block does, with both arguments typed any and "=" as the name in any error.
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(a, b),
        LList.list2(misc.string$To$Symbol("any"), misc.string$To$Symbol("any")), "=");
  }

  @Test
  public void blocksEqualityComparesNumbersByValueAndNothingElseAcrossTypes() throws Throwable {
    // The string "8" equals the number 8 but not 9. The string "false" is not the boolean false,
    // and equal strings are equal.
    assertSame(Boolean.TRUE, equal("8", IntNum.make(8)));
    assertSame(Boolean.FALSE, equal("8", 9));
    assertSame(Boolean.FALSE, equal("false", Boolean.FALSE));
    assertSame(Boolean.TRUE, equal("تحديث", "تحديث"));
  }
}
