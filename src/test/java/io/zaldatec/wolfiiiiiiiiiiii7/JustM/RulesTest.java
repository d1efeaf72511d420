package io.zaldatec.wolfiiiiiiiiiiii7.JustM;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.youngandroid.runtime;
import gnu.lists.LList;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import gnu.math.IntNum;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules that the screen's handlers rest on: checked calls of its procedures, and the blocks' =. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
  @Test
  public void screenProceduresCheckTheirArgumentsBeforeTheyRun() throws Throwable {
    Screen1 screen = Screens.start();
    SimpleSymbol web1 = misc.string$To$Symbol("Web1");
    assertSame(screen.Web1, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(web1));
    assertSame(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(misc.string$To$Symbol("Web3")));
    assertSame("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(misc.string$To$Symbol("Web3"), "none"));
    assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("Web1"));
    assertThrows(IllegalArgumentException.class, () -> screen.Screen1$Initialize.apply1(web1));
  }

  private static Object equal(Object a, Object b) throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(a, b),
        LList.list2(misc.string$To$Symbol("any"), misc.string$To$Symbol("any")), "=");
  }

  @Test
  public void blocksEqualityComparesNumbersByValueAndNothingElseAcrossTypes() throws Throwable {
    assertSame(Boolean.TRUE, equal("8", IntNum.make(8)));
    assertSame(Boolean.FALSE, equal("8", 9));
    assertSame(Boolean.FALSE, equal("false", Boolean.FALSE));
    assertSame(Boolean.TRUE, equal("تحديث", "تحديث"));
  }
}
