/*
 * Runs one App Inventor screen that shows a web page in a WebViewer, checks a remote JSON file for
 * a newer version code and, if the user agrees, downloads an APK and passes it to an installer
 * component. run(CallContext) only describes the screen: inside the REPL it applies each
 * component, handler and property at once, and otherwise it queues them in four lists on the form.
 * $define then works through those lists in a fixed order: it creates components, binds globals,
 * applies properties and calls Initialize. At runtime, events enter through dispatchEvent, which
 * looks up a handler by name in form-environment and applies it to the event arguments.
 */
package io.zaldatec.wolfiiiiiiiiiiii7.JustM;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Download;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.KodularOneSignalIam;
import com.google.appinventor.components.runtime.KodularOneSignalManagement;
import com.google.appinventor.components.runtime.KodularOneSignalNotifications;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.Screenshot;
import com.google.appinventor.components.runtime.TextToSpeech;
import com.google.appinventor.components.runtime.Web;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.puravidaapps.TaifunTools;
import com.torbedex.apkinstaller.APKInstaller;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Form subclass whose public component fields are filled by name in $define through SlotSet, so
 * each field name must match the component's name symbol exactly (Web1, Clock1, Screenshot1 and so
 * on).
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Cleared at the start of run and set to this in $define after run returns but before any
   * component is created.
   */
  public static Screen1 Screen1;
  /**
   * Static thunks assigned in the constructor and passed by run as global initialisers and
   * component property setters, so an instance must be constructed before run reads them or null
   * would be queued instead.
   */
  static ModuleMethod lambda$Fn1 = null;
  static ModuleMethod lambda$Fn10 = null;
  static ModuleMethod lambda$Fn11 = null;
  static ModuleMethod lambda$Fn12 = null;
  static ModuleMethod lambda$Fn13 = null;
  static ModuleMethod lambda$Fn14 = null;
  static ModuleMethod lambda$Fn2 = null;
  static ModuleMethod lambda$Fn3 = null;
  static ModuleMethod lambda$Fn4 = null;
  static ModuleMethod lambda$Fn5 = null;
  static ModuleMethod lambda$Fn6 = null;
  static ModuleMethod lambda$Fn7 = null;
  static ModuleMethod lambda$Fn8 = null;
  static ModuleMethod lambda$Fn9 = null;
  /**
   * Constants built once in the static block: symbols name components, properties, events and
   * globals; FString values hold component class names; IntNum values are property values;
   * PairWithPosition lists are argument type lists used for coercion in runtime calls.
   */
  static final SimpleSymbol Lit191;
  static final SimpleSymbol Lit190;
  static final SimpleSymbol Lit189;
  static final SimpleSymbol Lit188;
  static final SimpleSymbol Lit187;
  static final SimpleSymbol Lit186;
  static final SimpleSymbol Lit185;
  static final SimpleSymbol Lit184;
  static final SimpleSymbol Lit183;
  static final SimpleSymbol Lit182;
  static final SimpleSymbol Lit181;
  static final SimpleSymbol Lit180;
  static final SimpleSymbol Lit179;
  static final SimpleSymbol Lit178;
  static final SimpleSymbol Lit177;
  static final SimpleSymbol Lit176;
  static final SimpleSymbol Lit175;
  static final FString Lit174;
  static final SimpleSymbol Lit173;
  static final SimpleSymbol Lit172;
  static final SimpleSymbol Lit171;
  static final SimpleSymbol Lit170;
  static final FString Lit169;
  static final FString Lit168;
  static final FString Lit167;
  static final FString Lit166;
  static final FString Lit165;
  static final FString Lit164;
  static final FString Lit163;
  static final SimpleSymbol Lit162;
  static final SimpleSymbol Lit7;
  static final PairWithPosition Lit161;
  static final SimpleSymbol Lit160;
  static final FString Lit159;
  static final IntNum Lit158;
  static final SimpleSymbol Lit157;
  static final FString Lit156;
  static final FString Lit155;
  static final SimpleSymbol Lit154;
  static final FString Lit153;
  static final SimpleSymbol Lit152;
  static final SimpleSymbol Lit151;
  static final PairWithPosition Lit150;
  static final FString Lit149;
  static final IntNum Lit148;
  static final SimpleSymbol Lit147;
  static final FString Lit146;
  static final SimpleSymbol Lit145;
  static final PairWithPosition Lit144;
  static final SimpleSymbol Lit143;
  static final SimpleSymbol Lit142;
  static final SimpleSymbol Lit141;
  static final PairWithPosition Lit140;
  static final SimpleSymbol Lit139;
  static final SimpleSymbol Lit138;
  static final FString Lit137;
  static final IntNum Lit136;
  static final SimpleSymbol Lit135;
  static final SimpleSymbol Lit134;
  static final FString Lit133;
  static final SimpleSymbol Lit132;
  static final SimpleSymbol Lit131;
  static final PairWithPosition Lit130;
  static final PairWithPosition Lit129;
  static final PairWithPosition Lit128;
  static final SimpleSymbol Lit127;
  static final FString Lit126;
  static final FString Lit125;
  static final SimpleSymbol Lit124;
  static final SimpleSymbol Lit123;
  static final PairWithPosition Lit122;
  static final SimpleSymbol Lit121;
  static final SimpleSymbol Lit120;
  static final PairWithPosition Lit119;
  static final SimpleSymbol Lit21;
  static final PairWithPosition Lit118;
  static final SimpleSymbol Lit117;
  static final SimpleSymbol Lit11;
  static final PairWithPosition Lit116;
  static final PairWithPosition Lit115;
  static final PairWithPosition Lit114;
  static final SimpleSymbol Lit113;
  static final SimpleSymbol Lit112;
  static final FString Lit111;
  static final FString Lit110;
  static final FString Lit109;
  static final SimpleSymbol Lit108;
  static final FString Lit107;
  static final FString Lit106;
  static final SimpleSymbol Lit105;
  static final FString Lit104;
  static final FString Lit103;
  static final SimpleSymbol Lit102;
  static final FString Lit101;
  static final SimpleSymbol Lit100;
  static final SimpleSymbol Lit99;
  static final SimpleSymbol Lit98;
  static final SimpleSymbol Lit97;
  static final SimpleSymbol Lit96;
  static final PairWithPosition Lit95;
  static final FString Lit94;
  static final FString Lit93;
  static final SimpleSymbol Lit92;
  static final SimpleSymbol Lit91;
  static final SimpleSymbol Lit90;
  static final PairWithPosition Lit89;
  static final SimpleSymbol Lit88;
  static final SimpleSymbol Lit87;
  static final SimpleSymbol Lit86;
  static final SimpleSymbol Lit85;
  static final SimpleSymbol Lit84;
  static final SimpleSymbol Lit83;
  static final SimpleSymbol Lit82;
  static final PairWithPosition Lit81;
  static final PairWithPosition Lit80;
  static final SimpleSymbol Lit79;
  static final SimpleSymbol Lit78;
  static final SimpleSymbol Lit77;
  static final SimpleSymbol Lit76;
  static final PairWithPosition Lit75;
  static final SimpleSymbol Lit74;
  static final PairWithPosition Lit73;
  static final SimpleSymbol Lit72;
  static final SimpleSymbol Lit71;
  static final SimpleSymbol Lit70;
  static final PairWithPosition Lit69;
  static final SimpleSymbol Lit68;
  static final SimpleSymbol Lit67;
  static final SimpleSymbol Lit66;
  static final PairWithPosition Lit65;
  static final SimpleSymbol Lit64;
  static final FString Lit63;
  static final SimpleSymbol Lit62;
  static final SimpleSymbol Lit61;
  static final SimpleSymbol Lit60;
  static final SimpleSymbol Lit59;
  static final IntNum Lit58;
  static final SimpleSymbol Lit57;
  static final FString Lit56;
  static final SimpleSymbol Lit55;
  static final SimpleSymbol Lit54;
  static final SimpleSymbol Lit53;
  static final PairWithPosition Lit52;
  static final PairWithPosition Lit51;
  static final IntNum Lit50;
  static final IntNum Lit49;
  static final SimpleSymbol Lit48;
  static final PairWithPosition Lit47;
  static final SimpleSymbol Lit46;
  static final PairWithPosition Lit45;
  static final SimpleSymbol Lit44;
  static final SimpleSymbol Lit43;
  static final PairWithPosition Lit42;
  static final SimpleSymbol Lit41;
  static final SimpleSymbol Lit40;
  static final SimpleSymbol Lit39;
  static final IntNum Lit38;
  static final IntNum Lit37;
  static final SimpleSymbol Lit36;
  static final SimpleSymbol Lit35;
  static final SimpleSymbol Lit34;
  static final SimpleSymbol Lit33;
  static final PairWithPosition Lit32;
  static final SimpleSymbol Lit31;
  static final SimpleSymbol Lit30;
  static final SimpleSymbol Lit29;
  static final PairWithPosition Lit28;
  static final SimpleSymbol Lit27;
  static final SimpleSymbol Lit26;
  static final SimpleSymbol Lit25;
  static final PairWithPosition Lit24;
  static final SimpleSymbol Lit23;
  static final SimpleSymbol Lit22;
  static final SimpleSymbol Lit20;
  static final IntNum Lit19;
  static final SimpleSymbol Lit18;
  static final SimpleSymbol Lit17;
  static final SimpleSymbol Lit16;
  static final SimpleSymbol Lit15;
  static final SimpleSymbol Lit14;
  static final IntNum Lit13;
  static final SimpleSymbol Lit12;
  static final IntNum Lit10;
  static final SimpleSymbol Lit9;
  static final SimpleSymbol Lit8;
  static final SimpleSymbol Lit6;
  static final SimpleSymbol Lit5;
  static final IntNum Lit4;
  static final SimpleSymbol Lit3;
  static final SimpleSymbol Lit2;
  static final SimpleSymbol Lit1;
  static final SimpleSymbol Lit0;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component instances: run resets each one to null, and $define assigns it by name with SlotSet
   * and reads it back with SlotGet to call Initialize.
   */
  public APKInstaller APKInstaller1;
  public ActivityStarter Activity_Starter1;
  public Clock Clock1;
  public Clock Clock2;
  public Download Download1;
  public Notifier Notifier1;
  public KodularOneSignalIam OneSignal_InApp_Messages1;
  public KodularOneSignalManagement OneSignal_Management1;
  public KodularOneSignalNotifications OneSignal_Notifications1;
  public Screenshot Screenshot1;
  public TaifunTools TaifunTools1;
  public TextToSpeech Text_To_Speech1;
  public Web Web1;
  public Web Web2;
  public WebViewer Web_Viewer1;
  /**
   * Each entry is a four-element list (container symbol, class name, component symbol, property
   * thunk or Boolean.FALSE); entries are consed to the front, so $define reverses the list to
   * recover declaration order.
   */
  public LList components$Mnto$Mncreate;
  /**
   * (component . event) pairs, newest first; $define walks the list without reversing it, so
   * events are registered in the reverse of run's order.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Promises that wrap the form's own property setters; $define forces them in queued order after
   * the globals exist and before the component setters run.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Binds symbols to component instances, binds the form itself under Screen1, and binds event
   * handlers under names such as Web1$GotText that dispatchEvent looks up.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds the global variables, such as g$CurrentVersionCode, once $define has evaluated each
   * initialiser.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * (name thunk) pairs, newest first; $define reverses the list before evaluating the thunks.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Procedure objects for this instance's methods, created in the constructor; run stores the
   * handler ones in form-environment so dispatchEvent can find them by symbol.
   */
  public final ModuleMethod $define;
  public final ModuleMethod Screen1$BackPressed;
  public final ModuleMethod Screen1$ErrorOccurred;
  public final ModuleMethod Screen1$Initialize;
  public final ModuleMethod Web1$GotText;
  public final ModuleMethod Web1$TimedOut;
  public final ModuleMethod Web2$GotFile;
  public final ModuleMethod Web2$TimedOut;
  public final ModuleMethod Web_Viewer1$AfterJSEvaluated;
  public final ModuleMethod Web_Viewer1$OnDownloadStart;
  public final ModuleMethod Web_Viewer1$WebViewStringChange;
  public final ModuleMethod OneSignal_Notifications1$NotificationClicked;
  public final ModuleMethod OneSignal_Notifications1$NotificationPermissionStateChanged;
  public final ModuleMethod Notifier1$AfterChoosing;
  public final ModuleMethod Clock1$Timer;
  public final ModuleMethod Clock2$Timer;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod send$Mnerror;

  static {
    // readResolve yields the interned symbol for each name, so equal names share one object and
    // can serve as environment keys.
    try {
      Lit191 = (SimpleSymbol) new SimpleSymbol("dictionary").readResolve();
      Lit190 = (SimpleSymbol) new SimpleSymbol("key").readResolve();
      Lit189 = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      Lit188 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      Lit187 = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      Lit186 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      Lit185 = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      Lit184 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      Lit183 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      Lit182 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      Lit181 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      Lit180 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      Lit179 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      Lit178 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      Lit177 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      Lit176 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      Lit175 = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      Lit174 = new FString("com.google.appinventor.components.runtime.Screenshot");
      Lit173 = (SimpleSymbol) new SimpleSymbol("ShowPreview").readResolve();
      Lit172 = (SimpleSymbol) new SimpleSymbol("NotificationShareButton").readResolve();
      Lit171 = (SimpleSymbol) new SimpleSymbol("AllowScreenshots").readResolve();
      Lit170 = (SimpleSymbol) new SimpleSymbol("Screenshot1").readResolve();
      // Each class name is stored twice, once for the REPL branch of run and once for the queued
      // branch; both copies hold the same text.
      Lit169 = new FString("com.google.appinventor.components.runtime.Screenshot");
      Lit168 = new FString("com.google.appinventor.components.runtime.Download");
      Lit167 = new FString("com.google.appinventor.components.runtime.Download");
      Lit166 = new FString("com.google.appinventor.components.runtime.TextToSpeech");
      Lit165 = new FString("com.google.appinventor.components.runtime.TextToSpeech");
      Lit164 = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      Lit163 = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      Lit162 = (SimpleSymbol) new SimpleSymbol("Clock2$Timer").readResolve();
      Lit7 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // Type list (text) for a one-argument call; the last two arguments of PairWithPosition.make
      // record a source position and do not change the list.
      Lit161 = PairWithPosition.make(Lit7, LList.Empty,
          "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
          532592);
      Lit160 = (SimpleSymbol) new SimpleSymbol("CurrentUrl").readResolve();
      Lit159 = new FString("com.google.appinventor.components.runtime.Clock");
      // Clock2's TimerInterval in milliseconds: 900000 ms is 15 minutes.
      Lit158 = IntNum.make(900000);
      Lit157 = (SimpleSymbol) new SimpleSymbol("Clock2").readResolve();
      Lit156 = new FString("com.google.appinventor.components.runtime.Clock");
      Lit155 = new FString("com.puravidaapps.TaifunTools");
      Lit154 = (SimpleSymbol) new SimpleSymbol("TaifunTools1").readResolve();
      Lit153 = new FString("com.puravidaapps.TaifunTools");
      Lit152 = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
      Lit151 = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
      Lit150 = PairWithPosition.make(Lit7, LList.Empty,
          "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
          475612);
      Lit149 = new FString("com.google.appinventor.components.runtime.Clock");
      // Clock1's interval, 5000 ms, the same value as Web1's timeout set in Initialize, so the
      // watchdog and the request time out together.
      Lit148 = IntNum.make(5000);
      Lit147 = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
      Lit146 = new FString("com.google.appinventor.components.runtime.Clock");
      Lit145 = (SimpleSymbol) new SimpleSymbol("Web2$TimedOut").readResolve();
      Lit144 = PairWithPosition.make(Lit7, LList.Empty,
          "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
          430397);
      Lit143 = (SimpleSymbol) new SimpleSymbol("DismissLinearProgress").readResolve();
      Lit142 = (SimpleSymbol) new SimpleSymbol("GotFile").readResolve();
      Lit141 = (SimpleSymbol) new SimpleSymbol("Web2$GotFile").readResolve();
      Lit140 = PairWithPosition.make(Lit7, LList.Empty,
          "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
          422075);
      Lit139 = (SimpleSymbol) new SimpleSymbol("$fileName").readResolve();
      Lit138 = (SimpleSymbol) new SimpleSymbol("APKInstaller").readResolve();
      Lit137 = new FString("com.google.appinventor.components.runtime.Web");
      Lit136 = IntNum.make(60000);
      Lit135 = (SimpleSymbol) new SimpleSymbol("SaveResponse").readResolve();
      Lit134 = (SimpleSymbol) new SimpleSymbol("ResponseFileName").readResolve();
      Lit133 = new FString("com.google.appinventor.components.runtime.Web");
      Lit132 = (SimpleSymbol) new SimpleSymbol("AfterChoosing").readResolve();
      Lit131 = (SimpleSymbol) new SimpleSymbol("Notifier1$AfterChoosing").readResolve();
      // Type list (key dictionary any) for the three arguments of dictionary lookup.
      Lit130 = PairWithPosition.make(Lit190,
          PairWithPosition.make(Lit191,
              PairWithPosition.make(Lit189, LList.Empty,
                  "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
                  369138),
              "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
              369127),
          "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
          369122);
      Lit129 = PairWithPosition.make(Lit7,
          PairWithPosition.make(Lit7, LList.Empty,
              "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
              368972),
          "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
          368966);
      Lit128 = PairWithPosition.make(Lit189,
          PairWithPosition.make(Lit189, LList.Empty,
              "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
              368766),
          "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
          368761);
      Lit127 = (SimpleSymbol) new SimpleSymbol("$choice").readResolve();
      Lit126 = new FString("com.google.appinventor.components.runtime.Notifier");
      Lit125 = new FString("com.google.appinventor.components.runtime.Notifier");
      Lit124 = (SimpleSymbol) new SimpleSymbol("TimedOut").readResolve();
      Lit123 = (SimpleSymbol) new SimpleSymbol("Web1$TimedOut").readResolve();
      Lit122 = PairWithPosition.make(Lit7, LList.Empty,
          "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
          340384);
      Lit121 = (SimpleSymbol) new SimpleSymbol("GotText").readResolve();
      Lit120 = (SimpleSymbol) new SimpleSymbol("Web1$GotText").readResolve();
      Lit119 = PairWithPosition.make(Lit7, LList.Empty,
          "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
          333049);
      Lit21 = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      // Types for ShowChooseDialog's five arguments: message, title, two button labels, and the
      // boolean cancelable flag.
      Lit118 = PairWithPosition.make(Lit7,
          PairWithPosition.make(Lit7,
              PairWithPosition.make(Lit7,
                  PairWithPosition.make(Lit7,
                      PairWithPosition.make(Lit21, LList.Empty,
                          "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
                          332829),
                      "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
                      332824),
                  "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
                  332819),
              "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
              332814),
          "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
          332808);
      Lit117 = (SimpleSymbol) new SimpleSymbol("ShowChooseDialog").readResolve();
      Lit11 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      // (number number) types for the > comparison between the published version code and the
      // built-in one.
      Lit116 = PairWithPosition.make(Lit11,
          PairWithPosition.make(Lit11, LList.Empty,
              "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
              332327),
          "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
          332319);
      Lit115 = PairWithPosition.make(Lit190,
          PairWithPosition.make(Lit191,
              PairWithPosition.make(Lit189, LList.Empty,
                  "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
                  332259),
              "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
              332248),
          "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
          332243);
      Lit114 = PairWithPosition.make(Lit7, LList.Empty,
          "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
          332052);
      Lit113 = (SimpleSymbol) new SimpleSymbol("$responseContent").readResolve();
      Lit112 = (SimpleSymbol) new SimpleSymbol("JsonTextDecode").readResolve();
      Lit111 = new FString("com.google.appinventor.components.runtime.Web");
      Lit110 = new FString("com.google.appinventor.components.runtime.Web");
      Lit109 = new FString("com.torbedex.apkinstaller.APKInstaller");
      Lit108 = (SimpleSymbol) new SimpleSymbol("APKInstaller1").readResolve();
      Lit107 = new FString("com.torbedex.apkinstaller.APKInstaller");
      Lit106 = new FString("com.google.appinventor.components.runtime.KodularOneSignalIam");
      Lit105 = (SimpleSymbol) new SimpleSymbol("OneSignal_InApp_Messages1").readResolve();
      Lit104 = new FString("com.google.appinventor.components.runtime.KodularOneSignalIam");
      Lit103 = new FString("com.google.appinventor.components.runtime.KodularOneSignalManagement");
      Lit102 = (SimpleSymbol) new SimpleSymbol("OneSignal_Management1").readResolve();
      Lit101 = new FString("com.google.appinventor.components.runtime.KodularOneSignalManagement");
      Lit100 = (SimpleSymbol) new SimpleSymbol("NotificationPermissionStateChanged").readResolve();
      Lit99 = (SimpleSymbol) new SimpleSymbol("OneSignal_Notifications1$NotificationPermissionStateChanged")
          .readResolve();
      Lit98 = (SimpleSymbol) new SimpleSymbol("OptIn").readResolve();
      Lit97 = (SimpleSymbol) new SimpleSymbol("NotificationClicked").readResolve();
      Lit96 = (SimpleSymbol) new SimpleSymbol("OneSignal_Notifications1$NotificationClicked").readResolve();
      Lit95 = PairWithPosition.make(Lit7, LList.Empty,
          "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
          233565);
      Lit94 = new FString("com.google.appinventor.components.runtime.KodularOneSignalNotifications");
      Lit93 = new FString("com.google.appinventor.components.runtime.KodularOneSignalNotifications");
      Lit92 = (SimpleSymbol) new SimpleSymbol("OnDownloadStart").readResolve();
      Lit91 = (SimpleSymbol) new SimpleSymbol("Web_Viewer1$OnDownloadStart").readResolve();
      Lit90 = (SimpleSymbol) new SimpleSymbol("Download").readResolve();
      Lit89 = PairWithPosition.make(Lit7,
          PairWithPosition.make(Lit7,
              PairWithPosition.make(Lit7, LList.Empty,
                  "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
                  205087),
              "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
              205082),
          "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
          205076);
      Lit88 = (SimpleSymbol) new SimpleSymbol("SystemTime").readResolve();
      Lit87 = (SimpleSymbol) new SimpleSymbol("SaveFileAs").readResolve();
      Lit86 = (SimpleSymbol) new SimpleSymbol("$url").readResolve();
      Lit85 = (SimpleSymbol) new SimpleSymbol("DownloadUrl").readResolve();
      Lit84 = (SimpleSymbol) new SimpleSymbol("Download1").readResolve();
      Lit83 = (SimpleSymbol) new SimpleSymbol("WebViewStringChange").readResolve();
      Lit82 = (SimpleSymbol) new SimpleSymbol("Web_Viewer1$WebViewStringChange").readResolve();
      Lit81 = PairWithPosition.make(Lit7, LList.Empty,
          "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
          197579);
      Lit80 = PairWithPosition.make(Lit7,
          PairWithPosition.make(Lit7,
              PairWithPosition.make(Lit7, LList.Empty,
                  "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
                  197556),
              "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
              197551),
          "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
          197545);
      Lit79 = (SimpleSymbol) new SimpleSymbol("Speak").readResolve();
      Lit78 = (SimpleSymbol) new SimpleSymbol("Country").readResolve();
      Lit77 = (SimpleSymbol) new SimpleSymbol("Language").readResolve();
      Lit76 = (SimpleSymbol) new SimpleSymbol("Text_To_Speech1").readResolve();
      Lit75 = PairWithPosition.make(Lit7,
          PairWithPosition.make(Lit7, LList.Empty,
              "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
              197223),
          "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
          197217);
      Lit74 = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
      Lit73 = PairWithPosition.make(Lit7,
          PairWithPosition.make(Lit7,
              PairWithPosition.make(Lit7, LList.Empty,
                  "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
                  197007),
              "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
              197002),
          "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
          196996);
      Lit72 = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
      Lit71 = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
      Lit70 = (SimpleSymbol) new SimpleSymbol("Activity_Starter1").readResolve();
      Lit69 = PairWithPosition.make(Lit7,
          PairWithPosition.make(Lit7, LList.Empty,
              "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
              196722),
          "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
          196716);
      Lit68 = (SimpleSymbol) new SimpleSymbol("$value").readResolve();
      Lit67 = (SimpleSymbol) new SimpleSymbol("AfterJSEvaluated").readResolve();
      Lit66 = (SimpleSymbol) new SimpleSymbol("Web_Viewer1$AfterJSEvaluated").readResolve();
      Lit65 = PairWithPosition.make(Lit189,
          PairWithPosition.make(Lit189, LList.Empty,
              "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
              188512),
          "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
          188507);
      Lit64 = (SimpleSymbol) new SimpleSymbol("$result").readResolve();
      Lit63 = new FString("com.google.appinventor.components.runtime.WebViewer");
      Lit62 = (SimpleSymbol) new SimpleSymbol("ZoomEnabled").readResolve();
      Lit61 = (SimpleSymbol) new SimpleSymbol("ZoomDisplay").readResolve();
      Lit60 = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      Lit59 = (SimpleSymbol) new SimpleSymbol("IgnoreSslErrors").readResolve();
      Lit58 = IntNum.make(-2);
      Lit57 = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      Lit56 = new FString("com.google.appinventor.components.runtime.WebViewer");
      Lit55 = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      Lit54 = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
      Lit53 = (SimpleSymbol) new SimpleSymbol("Get").readResolve();
      Lit52 = PairWithPosition.make(Lit7,
          PairWithPosition.make(Lit7, LList.Empty,
              "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
              119641),
          "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
          119635);
      Lit51 = PairWithPosition.make(Lit11,
          PairWithPosition.make(Lit11, LList.Empty,
              "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
              119606),
          "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
          119598);
      // Upper bound of the random query value; with Lit49 as the lower bound, the value lies in
      // 1..999999999.
      Lit50 = IntNum.make(999999999);
      Lit49 = IntNum.make(1);
      Lit48 = (SimpleSymbol) new SimpleSymbol("Url").readResolve();
      Lit47 = PairWithPosition.make(Lit7,
          PairWithPosition.make(Lit7, LList.Empty,
              "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
              119389),
          "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
          119383);
      Lit46 = (SimpleSymbol) new SimpleSymbol("ShowProgressDialog").readResolve();
      Lit45 = PairWithPosition.make(Lit21, LList.Empty,
          "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
          119158);
      Lit44 = (SimpleSymbol) new SimpleSymbol("RequestNotificationPermission").readResolve();
      Lit43 = (SimpleSymbol) new SimpleSymbol("OneSignal_Notifications1").readResolve();
      Lit42 = PairWithPosition.make(Lit7, LList.Empty,
          "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
          119046);
      Lit41 = (SimpleSymbol) new SimpleSymbol("GoToUrl").readResolve();
      Lit40 = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
      Lit39 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
      // Lit38 and Lit37 are the timeouts that Initialize gives to Web1 (5000 ms) and Web2 (60000
      // ms).
      Lit38 = IntNum.make(5000);
      Lit37 = IntNum.make(60000);
      Lit36 = (SimpleSymbol) new SimpleSymbol("Timeout").readResolve();
      Lit35 = (SimpleSymbol) new SimpleSymbol("Web2").readResolve();
      Lit34 = (SimpleSymbol) new SimpleSymbol("ErrorOccurred").readResolve();
      Lit33 = (SimpleSymbol) new SimpleSymbol("Screen1$ErrorOccurred").readResolve();
      Lit32 = PairWithPosition.make(Lit7, LList.Empty,
          "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
          111128);
      Lit31 = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
      Lit30 = (SimpleSymbol) new SimpleSymbol("DismissProgressDialog").readResolve();
      Lit29 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
      Lit28 = PairWithPosition.make(Lit189,
          PairWithPosition.make(Lit189, LList.Empty,
              "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
              110698),
          "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
          110693);
      Lit27 = (SimpleSymbol) new SimpleSymbol("Web1").readResolve();
      Lit26 = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      Lit25 = (SimpleSymbol) new SimpleSymbol("Screen1$BackPressed").readResolve();
      Lit24 = PairWithPosition.make(Lit7, LList.Empty,
          "/tmp/1789938676976_7464914887303502848-0/youngandroidproject/../src/io/zaldatec/sampleuser/JustM/Screen1.yail",
          102498);
      Lit23 = (SimpleSymbol) new SimpleSymbol("EvaluateJS").readResolve();
      Lit22 = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
      Lit20 = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      Lit19 = IntNum.make(5);
      Lit18 = (SimpleSymbol) new SimpleSymbol("TitleBarFontTypeface").readResolve();
      Lit17 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      Lit16 = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
      Lit15 = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
      Lit14 = (SimpleSymbol) new SimpleSymbol("OneSignalAppId").readResolve();
      // Two-word IntNum values passed as the BackgroundColor and NavigationBarColor properties;
      // Lit10 and Lit13 hold the same value.
      Lit13 = IntNum.make(new int[] {-16049357, 0});
      Lit12 = (SimpleSymbol) new SimpleSymbol("NavigationBarColor").readResolve();
      Lit10 = IntNum.make(new int[] {-16049357, 0});
      Lit9 = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      Lit8 = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      Lit6 = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      Lit5 = (SimpleSymbol) new SimpleSymbol("g$LatestUpdateInfo").readResolve();
      // Built-in version code: Web1$GotText offers an update only when the published versionCode
      // is greater than this 8.
      Lit4 = IntNum.make(8);
      Lit3 = (SimpleSymbol) new SimpleSymbol("g$CurrentVersionCode").readResolve();
      // Global name that $define registers, with lambda$Fn1 as its initialiser, after all of run's
      // globals.
      Lit2 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      Lit1 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      Lit0 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Describes the screen without creating components. Each block tests the runtime's REPL flag and
   * either changes the live form now or queues the change for $define. Values.writeValues sends
   * REPL results to $result, which is a VoidConsumer when this method is entered through run().
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Two separate environments, named Screen1 and Screen1-global-vars, keep handlers and
    // components apart from global variables.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0));
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(Lit0), "-global-vars").toString());
    Screen1 = null;
    this.form$Mnname$Mnsymbol = Lit0;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // In the REPL the value 8 is stored directly; otherwise the name and its thunk are queued and
    // evaluated later by $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit3, Lit4), $result);
    } else {
      addToGlobalVars(Lit3, lambda$Fn2);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit5, runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.Empty, LList.Empty, "make a dictionary")), $result);
    } else {
      addToGlobalVars(Lit5, lambda$Fn3);
    }
    // Form properties: in the REPL they are set now; otherwise the same settings, repeated in
    // lambda5, are wrapped in a Promise that $define forces after the global variables are bound.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(Lit0, Lit6, "YOUR_APP_ID", Lit7);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit8, "JustM", Lit7);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit9, Lit10, Lit11);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit12, Lit13, Lit11);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit14, "YOUR_ONESIGNAL_APP_ID", Lit7);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit15, "none", Lit7);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit16, "AppTheme.Light.DarkActionBar", Lit7);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit17, "JustM", Lit7);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit18, Lit19, Lit11);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit0, Lit20, Boolean.FALSE, Lit21), $result);
    } else {
      addToFormDoAfterCreation(new Promise(lambda$Fn4));
    }
    // Each handler is bound under its Component$Event symbol and its event is registered for
    // delegation; outside the REPL, registration waits for $define to walk events-to-register.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit25, this.Screen1$BackPressed);
    } else {
      addToFormEnvironment(Lit25, this.Screen1$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "BackPressed");
    } else {
      addToEvents(Lit0, Lit26);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit33, this.Screen1$ErrorOccurred);
    } else {
      addToFormEnvironment(Lit33, this.Screen1$ErrorOccurred);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "ErrorOccurred");
    } else {
      addToEvents(Lit0, Lit34);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit54, this.Screen1$Initialize);
    } else {
      addToFormEnvironment(Lit54, this.Screen1$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
    } else {
      addToEvents(Lit0, Lit55);
    }
    // Component declaration pattern: the field is cleared, then the component is either created in
    // the REPL or queued with its class name and property thunk.
    this.Web_Viewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit56, Lit22, lambda$Fn5), $result);
    } else {
      addToComponents(Lit0, Lit63, Lit22, lambda$Fn6);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit66, this.Web_Viewer1$AfterJSEvaluated);
    } else {
      addToFormEnvironment(Lit66, this.Web_Viewer1$AfterJSEvaluated);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Web_Viewer1", "AfterJSEvaluated");
    } else {
      addToEvents(Lit22, Lit67);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit82, this.Web_Viewer1$WebViewStringChange);
    } else {
      addToFormEnvironment(Lit82, this.Web_Viewer1$WebViewStringChange);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Web_Viewer1", "WebViewStringChange");
    } else {
      addToEvents(Lit22, Lit83);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit91, this.Web_Viewer1$OnDownloadStart);
    } else {
      addToFormEnvironment(Lit91, this.Web_Viewer1$OnDownloadStart);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Web_Viewer1", "OnDownloadStart");
    } else {
      addToEvents(Lit22, Lit92);
    }
    this.OneSignal_Notifications1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Boolean.FALSE in place of a thunk means this component has no designer properties; $define
      // skips it in the property loop.
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit93, Lit43, Boolean.FALSE), $result);
    } else {
      addToComponents(Lit0, Lit94, Lit43, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit96, this.OneSignal_Notifications1$NotificationClicked);
    } else {
      addToFormEnvironment(Lit96, this.OneSignal_Notifications1$NotificationClicked);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "OneSignal_Notifications1", "NotificationClicked");
    } else {
      addToEvents(Lit43, Lit97);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit99, this.OneSignal_Notifications1$NotificationPermissionStateChanged);
    } else {
      addToFormEnvironment(Lit99, this.OneSignal_Notifications1$NotificationPermissionStateChanged);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "OneSignal_Notifications1", "NotificationPermissionStateChanged");
    } else {
      addToEvents(Lit43, Lit100);
    }
    this.OneSignal_Management1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit101, Lit102, Boolean.FALSE), $result);
    } else {
      addToComponents(Lit0, Lit103, Lit102, Boolean.FALSE);
    }
    this.OneSignal_InApp_Messages1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit104, Lit105, Boolean.FALSE), $result);
    } else {
      addToComponents(Lit0, Lit106, Lit105, Boolean.FALSE);
    }
    this.APKInstaller1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit107, Lit108, Boolean.FALSE), $result);
    } else {
      addToComponents(Lit0, Lit109, Lit108, Boolean.FALSE);
    }
    this.Web1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit110, Lit27, Boolean.FALSE), $result);
    } else {
      addToComponents(Lit0, Lit111, Lit27, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit120, this.Web1$GotText);
    } else {
      addToFormEnvironment(Lit120, this.Web1$GotText);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Web1", "GotText");
    } else {
      addToEvents(Lit27, Lit121);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit123, this.Web1$TimedOut);
    } else {
      addToFormEnvironment(Lit123, this.Web1$TimedOut);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Web1", "TimedOut");
    } else {
      addToEvents(Lit27, Lit124);
    }
    this.Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit125, Lit29, Boolean.FALSE), $result);
    } else {
      addToComponents(Lit0, Lit126, Lit29, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit131, this.Notifier1$AfterChoosing);
    } else {
      addToFormEnvironment(Lit131, this.Notifier1$AfterChoosing);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Notifier1", "AfterChoosing");
    } else {
      addToEvents(Lit29, Lit132);
    }
    // Web2's thunks set the saved-response file name and the 60000 ms timeout used by the update
    // download.
    this.Web2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit133, Lit35, lambda$Fn7), $result);
    } else {
      addToComponents(Lit0, Lit137, Lit35, lambda$Fn8);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit141, this.Web2$GotFile);
    } else {
      addToFormEnvironment(Lit141, this.Web2$GotFile);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Web2", "GotFile");
    } else {
      addToEvents(Lit35, Lit142);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit145, this.Web2$TimedOut);
    } else {
      addToFormEnvironment(Lit145, this.Web2$TimedOut);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Web2", "TimedOut");
    } else {
      // Web2 shares the TimedOut event symbol with Web1; the component symbol in the pair tells
      // the two registrations apart.
      addToEvents(Lit35, Lit124);
    }
    // Clock1's thunk keeps it disabled until Initialize turns it on.
    this.Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit146, Lit39, lambda$Fn9), $result);
    } else {
      addToComponents(Lit0, Lit149, Lit39, lambda$Fn10);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit151, this.Clock1$Timer);
    } else {
      addToFormEnvironment(Lit151, this.Clock1$Timer);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1", "Timer");
    } else {
      addToEvents(Lit39, Lit152);
    }
    this.TaifunTools1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit153, Lit154, Boolean.FALSE), $result);
    } else {
      addToComponents(Lit0, Lit155, Lit154, Boolean.FALSE);
    }
    // Clock2 only receives an interval here; its thunk does not set TimerEnabled.
    this.Clock2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit156, Lit157, lambda$Fn11), $result);
    } else {
      addToComponents(Lit0, Lit159, Lit157, lambda$Fn12);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit162, this.Clock2$Timer);
    } else {
      addToFormEnvironment(Lit162, this.Clock2$Timer);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock2", "Timer");
    } else {
      addToEvents(Lit157, Lit152);
    }
    this.Activity_Starter1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit163, Lit70, Boolean.FALSE), $result);
    } else {
      addToComponents(Lit0, Lit164, Lit70, Boolean.FALSE);
    }
    this.Text_To_Speech1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit165, Lit76, Boolean.FALSE), $result);
    } else {
      addToComponents(Lit0, Lit166, Lit76, Boolean.FALSE);
    }
    this.Download1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit167, Lit84, Boolean.FALSE), $result);
    } else {
      addToComponents(Lit0, Lit168, Lit84, Boolean.FALSE);
    }
    this.Screenshot1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit169, Lit170, lambda$Fn13), $result);
    } else {
      addToComponents(Lit0, Lit174, Lit170, lambda$Fn14);
    }
    // initRuntime is called last, after every declaration above has been applied or queued.
    runtime.initRuntime();
  }

  static Object lambda2() {
    return null;
  }

  /**
   * Initial value for g$CurrentVersionCode, the same 8 that the REPL branch stores.
   */
  static IntNum lambda3() {
    return Lit4;
  }

  /**
   * Initial value for g$LatestUpdateInfo: a fresh empty dictionary, later replaced by Web1$GotText
   * with the decoded JSON.
   */
  static Object lambda4() throws Throwable {
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.Empty, LList.Empty, "make a dictionary");
  }

  /**
   * Same form property settings as the REPL branch of run; returns the result of the last setter,
   * TitleVisible false.
   */
  static Object lambda5() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit0, Lit6, "YOUR_APP_ID", Lit7);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit8, "JustM", Lit7);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit9, Lit10, Lit11);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit12, Lit13, Lit11);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit14, "YOUR_ONESIGNAL_APP_ID", Lit7);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit15, "none", Lit7);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit16, "AppTheme.Light.DarkActionBar", Lit7);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit17, "JustM", Lit7);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit18, Lit19, Lit11);
    return runtime.setAndCoerceProperty$Ex(Lit0, Lit20, Boolean.FALSE, Lit21);
  }

  /**
   * Passes the back press to the page by evaluating handleAppBackPress() in Web_Viewer1. The
   * page's return value arrives later in Web_Viewer1$AfterJSEvaluated, which closes the app only
   * when that value equals false. Like every handler here, it starts with setThisForm so component
   * lookups resolve against this form.
   */
  public Object Screen1$BackPressed() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(Lit22, Lit23, LList.list1("handleAppBackPress()"), Lit24);
  }

  /**
   * Reacts only to errors raised by Web1, the version check request; errors from any other
   * component return Values.empty and show nothing. For Web1 it dismisses the progress dialog
   * opened in Initialize and shows the offline alert, and the app keeps running without the update
   * check.
   */
  public Object Screen1$ErrorOccurred(Object component, Object functionName, Object errorNumber, Object message) throws Throwable {
    // Every argument is sanitized, but only the component's sanitized value is kept for the
    // comparison.
    Object sanitizedComponent = runtime.sanitizeComponentData(component);
    runtime.sanitizeComponentData(functionName);
    runtime.sanitizeComponentData(errorNumber);
    runtime.sanitizeComponentData(message);
    runtime.setThisForm();
    // yail-equal? compares the sanitized component with whatever Web1 is bound to in the current
    // form environment; Lit28 types both sides as any.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(sanitizedComponent, runtime.lookupInCurrentFormEnvironment(Lit27)), Lit28, "=") == Boolean.FALSE) {
      return Values.empty;
    }
    runtime.callComponentMethod(Lit29, Lit30, LList.Empty, LList.Empty);
    return runtime.callComponentMethod(Lit29, Lit31, LList.list1("لا يوجد اتصال بالإنترنت، التطبيق سيعمل بدون تحديث"), Lit32);
  }

  /**
   * Starts the app: sets the timeouts (Web2 60000 ms, Web1 5000 ms), enables Clock1 as a watchdog,
   * loads the home page, asks for notification permission, shows a progress dialog and sends the
   * version check. The result arrives in Web1$GotText, Web1$TimedOut or Screen1$ErrorOccurred, and
   * Clock1$Timer shows the offline alert if GotText has not disabled the clock within 5000 ms.
   */
  public Object Screen1$Initialize() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(Lit35, Lit36, Lit37, Lit11);
    runtime.setAndCoerceProperty$Ex(Lit27, Lit36, Lit38, Lit11);
    // Clock1 starts disabled with a 5000 ms interval (lambda10, lambda11), so enabling it here
    // starts the watchdog countdown.
    runtime.setAndCoerceProperty$Ex(Lit39, Lit40, Boolean.TRUE, Lit21);
    runtime.callComponentMethod(Lit22, Lit41, LList.list1("https://app.example"), Lit42);
    // TRUE is passed as the single boolean argument, as typed by Lit45.
    runtime.callComponentMethod(Lit43, Lit44, LList.list1(Boolean.TRUE), Lit45);
    runtime.callComponentMethod(Lit29, Lit46, LList.list2("جاري التحقق من التحديثات...", ""), Lit47);
    // version file URL with a random query value appended
    runtime.setAndCoerceProperty$Ex(Lit27, Lit48, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("https://app.example/app-version.json?v=", runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(Lit49, Lit50), Lit51, "random integer")), Lit52, "join"), Lit7);
    // Get sends the request. Example: a random value of 42 makes the URL end in
    // app-version.json?v=42, and the query changes on every launch.
    return runtime.callComponentMethod(Lit27, Lit53, LList.Empty, LList.Empty);
  }

  /**
   * Designer properties for Web_Viewer1: Height and Width -2, and IgnoreSslErrors, ZoomDisplay and
   * ZoomEnabled set to false; lambda7 repeats the same settings.
   */
  static Object lambda6() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit22, Lit57, Lit58, Lit11);
    runtime.setAndCoerceProperty$Ex(Lit22, Lit59, Boolean.FALSE, Lit21);
    runtime.setAndCoerceProperty$Ex(Lit22, Lit60, Lit58, Lit11);
    runtime.setAndCoerceProperty$Ex(Lit22, Lit61, Boolean.FALSE, Lit21);
    return runtime.setAndCoerceProperty$Ex(Lit22, Lit62, Boolean.FALSE, Lit21);
  }

  static Object lambda7() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit22, Lit57, Lit58, Lit11);
    runtime.setAndCoerceProperty$Ex(Lit22, Lit59, Boolean.FALSE, Lit21);
    runtime.setAndCoerceProperty$Ex(Lit22, Lit60, Lit58, Lit11);
    runtime.setAndCoerceProperty$Ex(Lit22, Lit61, Boolean.FALSE, Lit21);
    return runtime.setAndCoerceProperty$Ex(Lit22, Lit62, Boolean.FALSE, Lit21);
  }

  /**
   * Receives the result of the EvaluateJS call made in Screen1$BackPressed and closes the
   * application only when that result equals Boolean.FALSE under yail-equal?; any other result
   * leaves the page to handle the back press. A result that is a java.lang.Package is reported as
   * the unbound variable $result instead of being compared.
   */
  public Object Web_Viewer1$AfterJSEvaluated(Object result) throws Throwable {
    Object sanitizedResult = runtime.sanitizeComponentData(result);
    runtime.setThisForm();
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(sanitizedResult instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit64), " is not bound in the current context"), "Unbound Variable") : sanitizedResult, Boolean.FALSE), Lit65, "=") == Boolean.FALSE) {
      return Values.empty;
    }
    return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
  }

  /**
   * Treats strings the page sends as commands. The two marker checks are independent, so a value
   * containing both markers runs both actions; a marker is found anywhere in the string, not only
   * at its start, and every occurrence is removed before use.
   */
  public Object Web_Viewer1$WebViewStringChange(Object value) throws Throwable {
    Object sanitizedValue = runtime.sanitizeComponentData(value);
    runtime.setThisForm();
    // "open_whatsapp:" prefix: open the rest of the string through a VIEW intent
    if (runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(sanitizedValue instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit68), " is not bound in the current context"), "Unbound Variable") : sanitizedValue, "open_whatsapp:"), Lit69, "contains") != Boolean.FALSE) {
      // Example: the value open_whatsapp:abc sets DataUri to abc, and StartActivity then launches
      // a VIEW intent on it.
      runtime.setAndCoerceProperty$Ex(Lit70, Lit71, "android.intent.action.VIEW", Lit7);
      runtime.setAndCoerceProperty$Ex(Lit70, Lit72, runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall, LList.list3(sanitizedValue instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit68), " is not bound in the current context"), "Unbound Variable") : sanitizedValue, "open_whatsapp:", ""), Lit73, "replace all"), Lit7);
      runtime.callComponentMethod(Lit70, Lit74, LList.Empty, LList.Empty);
    }
    // "speak_text" marker: speak the rest of the string
    if (runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(sanitizedValue instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit68), " is not bound in the current context"), "Unbound Variable") : sanitizedValue, "speak_text"), Lit75, "contains") == Boolean.FALSE) {
      return Values.empty;
    }
    // Language and country are set to ar and EG before each Speak; example: speak_texthello speaks
    // hello.
    runtime.setAndCoerceProperty$Ex(Lit76, Lit77, "ar", Lit7);
    runtime.setAndCoerceProperty$Ex(Lit76, Lit78, "EG", Lit7);
    return runtime.callComponentMethod(Lit76, Lit79, LList.list1(runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall, LList.list3(sanitizedValue instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit68), " is not bound in the current context"), "Unbound Variable") : sanitizedValue, "speak_text", ""), Lit80, "replace all")), Lit81);
  }

  /**
   * Sends every download started in the page to Download1. The URL is used as given, and the saved
   * name is always lecture_ plus Clock1.SystemTime plus .pdf, whatever mimeType or
   * contentDisposition say; for example, a SystemTime of 123456 gives lecture_123456.pdf.
   */
  public Object Web_Viewer1$OnDownloadStart(Object url, Object userAgent, Object contentDisposition, Object mimeType) throws Throwable {
    Object sanitizedUrl = runtime.sanitizeComponentData(url);
    runtime.sanitizeComponentData(userAgent);
    runtime.sanitizeComponentData(contentDisposition);
    runtime.sanitizeComponentData(mimeType);
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(Lit84, Lit85, sanitizedUrl instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit86), " is not bound in the current context"), "Unbound Variable") : sanitizedUrl, Lit7);
    runtime.setAndCoerceProperty$Ex(Lit84, Lit87, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("lecture_", runtime.callComponentMethod(Lit39, Lit88, LList.Empty, LList.Empty), ".pdf"), Lit89, "join"), Lit7);
    return runtime.callComponentMethod(Lit84, Lit90, LList.Empty, LList.Empty);
  }

  /**
   * Every notification click reloads the home page in Web_Viewer1; none of the six payload values
   * is used after sanitizing.
   */
  public Object OneSignal_Notifications1$NotificationClicked(Object notificationId, Object title, Object body, Object launchUrl, Object additionalData, Object actionId) throws Throwable {
    runtime.sanitizeComponentData(notificationId);
    runtime.sanitizeComponentData(title);
    runtime.sanitizeComponentData(body);
    runtime.sanitizeComponentData(launchUrl);
    runtime.sanitizeComponentData(additionalData);
    runtime.sanitizeComponentData(actionId);
    runtime.setThisForm();
    return runtime.callComponentMethod(Lit22, Lit41, LList.list1("https://app.example"), Lit95);
  }

  /**
   * Calls OptIn on every permission change, whatever the new state is.
   */
  public Object OneSignal_Notifications1$NotificationPermissionStateChanged(Object state) throws Throwable {
    runtime.sanitizeComponentData(state);
    runtime.setThisForm();
    return runtime.callComponentMethod(Lit43, Lit98, LList.Empty, LList.Empty);
  }

  /**
   * Handles the version file. Clock1 is disabled first so the watchdog alert does not follow a
   * successful reply. Then the progress dialog is dismissed and the JSON text is decoded into
   * g$LatestUpdateInfo, which Notifier1$AfterChoosing later reads for apkUrl.
   */
  public Object Web1$GotText(Object url, Object responseCode, Object responseType, Object responseContent) throws Throwable {
    runtime.sanitizeComponentData(url);
    runtime.sanitizeComponentData(responseCode);
    runtime.sanitizeComponentData(responseType);
    Object sanitizedResponseContent = runtime.sanitizeComponentData(responseContent);
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(Lit39, Lit40, Boolean.FALSE, Lit21);
    runtime.callComponentMethod(Lit29, Lit30, LList.Empty, LList.Empty);
    // Decoding uses only responseContent; url, responseCode and responseType are sanitized and not
    // used. The decoded value replaces whatever the global held before.
    runtime.addGlobalVarToCurrentFormEnvironment(Lit5, runtime.callComponentMethod(Lit27, Lit112, LList.list1(sanitizedResponseContent instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit113), " is not bound in the current context"), "Unbound Variable") : sanitizedResponseContent), Lit114));
    // published versionCode newer than the built-in one: offer the update
    if (runtime.callYailPrimitive(Scheme.numGrt, LList.list2(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("versionCode", runtime.lookupGlobalVarInCurrentFormEnvironment(Lit5, runtime.$Stthe$Mnnull$Mnvalue$St), "مفيش"), Lit115, "dictionary lookup"), runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit116, ">") != Boolean.FALSE) {
      // list1 starts the argument list with the message, and chain4 appends the title, the first
      // button, the second button and cancelable TRUE, giving the five arguments Lit118 types.
      Pair dialogArguments = LList.list1("فيه نسخة جديدة من التطبيق، عايز تحدثها دلوقتي؟");
      LList.chain4(dialogArguments, "تحديث جديد!", "تحديث", "لاحقاً...", Boolean.TRUE);
      return runtime.callComponentMethod(Lit29, Lit117, dialogArguments, Lit118);
    }
    return runtime.callComponentMethod(Lit29, Lit31, LList.list1("التطبيق محدث لآخر إصدار ✅"), Lit119);
  }

  /**
   * Same dismissal and offline alert as Screen1$ErrorOccurred shows for Web1.
   */
  public Object Web1$TimedOut(Object url) throws Throwable {
    runtime.sanitizeComponentData(url);
    runtime.setThisForm();
    runtime.callComponentMethod(Lit29, Lit30, LList.Empty, LList.Empty);
    return runtime.callComponentMethod(Lit29, Lit31, LList.list1("لا يوجد اتصال بالإنترنت، التطبيق سيعمل بدون تحديث"), Lit122);
  }

  /**
   * Continues only when the chosen label equals the first button text passed to ShowChooseDialog
   * in Web1$GotText; the second button or a cancel returns Values.empty. Changing one of those
   * labels requires changing the other to match.
   */
  public Object Notifier1$AfterChoosing(Object choice) throws Throwable {
    Object sanitizedChoice = runtime.sanitizeComponentData(choice);
    runtime.setThisForm();
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(sanitizedChoice instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit127), " is not bound in the current context"), "Unbound Variable") : sanitizedChoice, "تحديث"), Lit128, "=") == Boolean.FALSE) {
      return Values.empty;
    }
    runtime.callComponentMethod(Lit29, Lit46, LList.list2("جاري تحميل التحديث", ""), Lit129);
    // apkUrl is read from the dictionary decoded in Web1$GotText, with empty text as the default
    // when the key is absent.
    runtime.setAndCoerceProperty$Ex(Lit35, Lit48, runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("apkUrl", runtime.lookupGlobalVarInCurrentFormEnvironment(Lit5, runtime.$Stthe$Mnnull$Mnvalue$St), ""), Lit130, "dictionary lookup"), Lit7);
    return runtime.callComponentMethod(Lit35, Lit53, LList.Empty, LList.Empty);
  }

  /**
   * Web2 designer properties: the response is saved to a file named update.apk with a 60000 ms
   * timeout, so Web2 reports GotFile with a file name instead of text; lambda9 repeats these
   * settings.
   */
  static Object lambda8() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit35, Lit134, "update.apk", Lit7);
    runtime.setAndCoerceProperty$Ex(Lit35, Lit135, Boolean.TRUE, Lit21);
    return runtime.setAndCoerceProperty$Ex(Lit35, Lit36, Lit136, Lit11);
  }

  static Object lambda9() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit35, Lit134, "update.apk", Lit7);
    runtime.setAndCoerceProperty$Ex(Lit35, Lit135, Boolean.TRUE, Lit21);
    return runtime.setAndCoerceProperty$Ex(Lit35, Lit36, Lit136, Lit11);
  }

  /**
   * Last step of the update: dismisses the progress dialog shown in Notifier1$AfterChoosing and
   * passes the saved file's name to APKInstaller1's APKInstaller method.
   */
  public Object Web2$GotFile(Object url, Object responseCode, Object responseType, Object fileName) throws Throwable {
    runtime.sanitizeComponentData(url);
    runtime.sanitizeComponentData(responseCode);
    runtime.sanitizeComponentData(responseType);
    Object sanitizedFileName = runtime.sanitizeComponentData(fileName);
    runtime.setThisForm();
    runtime.callComponentMethod(Lit29, Lit30, LList.Empty, LList.Empty);
    // The file name comes from the sanitized event argument; a java.lang.Package there raises the
    // unbound-variable error for $fileName instead.
    return runtime.callComponentMethod(Lit108, Lit138, LList.list1(sanitizedFileName instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit139), " is not bound in the current context"), "Unbound Variable") : sanitizedFileName), Lit140);
  }

  /**
   * Closes the progress indicator with DismissLinearProgress and shows the download-timeout alert.
   */
  public Object Web2$TimedOut(Object url) throws Throwable {
    runtime.sanitizeComponentData(url);
    runtime.setThisForm();
    runtime.callComponentMethod(Lit29, Lit143, LList.Empty, LList.Empty);
    return runtime.callComponentMethod(Lit29, Lit31, LList.list1("التحميل وقف بسبب انتهاء المهلة"), Lit144);
  }

  /**
   * Clock1 designer properties: disabled, with a 5000 ms interval, so it runs only after
   * Initialize enables it; lambda11 repeats them.
   */
  static Object lambda10() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit39, Lit40, Boolean.FALSE, Lit21);
    return runtime.setAndCoerceProperty$Ex(Lit39, Lit147, Lit148, Lit11);
  }

  static Object lambda11() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit39, Lit40, Boolean.FALSE, Lit21);
    return runtime.setAndCoerceProperty$Ex(Lit39, Lit147, Lit148, Lit11);
  }

  /**
   * Watchdog: disables Clock1 first so it fires once per enabling, then dismisses the progress
   * dialog and shows the offline alert. It fires when Web1$GotText has not disabled the clock
   * within 5000 ms of Initialize.
   */
  public Object Clock1$Timer() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(Lit39, Lit40, Boolean.FALSE, Lit21);
    runtime.callComponentMethod(Lit29, Lit30, LList.Empty, LList.Empty);
    return runtime.callComponentMethod(Lit29, Lit31, LList.list1("لا يوجد اتصال بالإنترنت، التطبيق سيعمل بدون تحديث"), Lit150);
  }

  /**
   * Clock2 designer setting: TimerInterval 900000 ms; lambda13 is the same.
   */
  static Object lambda12() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit157, Lit147, Lit158, Lit11);
  }

  static Object lambda13() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit157, Lit147, Lit158, Lit11);
  }

  /**
   * Reloads the current page by sending Web_Viewer1 to its own CurrentUrl each time Clock2 fires.
   */
  public Object Clock2$Timer() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(Lit22, Lit41, LList.list1(runtime.getProperty$1(Lit22, Lit160)), Lit161);
  }

  /**
   * Screenshot1 designer properties: AllowScreenshots, NotificationShareButton and ShowPreview all
   * false; lambda15 repeats them.
   */
  static Object lambda14() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit170, Lit171, Boolean.FALSE, Lit21);
    runtime.setAndCoerceProperty$Ex(Lit170, Lit172, Boolean.FALSE, Lit21);
    return runtime.setAndCoerceProperty$Ex(Lit170, Lit173, Boolean.FALSE, Lit21);
  }

  static Object lambda15() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit170, Lit171, Boolean.FALSE, Lit21);
    runtime.setAndCoerceProperty$Ex(Lit170, Lit172, Boolean.FALSE, Lit21);
    return runtime.setAndCoerceProperty$Ex(Lit170, Lit173, Boolean.FALSE, Lit21);
  }

  /**
   * Creates the procedure objects; it must run before run(CallContext), which reads the static
   * lambda$Fn fields. Each ModuleMethod gets $instance, a selector number and an arity word whose
   * low 12 bits hold the minimum argument count and whose higher bits hold the maximum. For
   * example, 16388 = 4<<12 | 4 for four-argument events, and 8193 = 2<<12 | 1 for
   * lookup-in-form-environment's one or two arguments.
   */
  public Screen1() {
    ModuleInfo.register(this);
    Screen1$frame $instance = new Screen1$frame();
    $instance.$main = this;
    this.get$Mnsimple$Mnname = new ModuleMethod($instance, 1, Lit175, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod($instance, 2, Lit176, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod($instance, 3, Lit177, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 4, Lit178, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 6, Lit179, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($instance, 7, Lit180, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod($instance, 8, Lit181, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod($instance, 9, Lit182, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod($instance, 10, Lit183, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($instance, 11, Lit184, 4097);
    this.send$Mnerror = new ModuleMethod($instance, 12, Lit185, 4097);
    this.process$Mnexception = new ModuleMethod($instance, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod($instance, 14, Lit186, 16388);
    this.dispatchGenericEvent = new ModuleMethod($instance, 15, Lit187, 16388);
    this.lookup$Mnhandler = new ModuleMethod($instance, 16, Lit188, 8194);
    // lambda$Fn1 is tagged with a source location in the runtime's own Scheme file; $define uses
    // it as the initialiser for the Lit2 global.
    lambda$Fn1 = new ModuleMethod($instance, 17, null, 0);
    lambda$Fn1.setProperty("source-location", "/tmp/runtime17112931911773747243.scm:630");
    this.$define = new ModuleMethod($instance, 18, "$define", 0);
    lambda$Fn2 = new ModuleMethod($instance, 19, null, 0);
    lambda$Fn3 = new ModuleMethod($instance, 20, null, 0);
    lambda$Fn4 = new ModuleMethod($instance, 21, null, 0);
    this.Screen1$BackPressed = new ModuleMethod($instance, 22, Lit25, 0);
    this.Screen1$ErrorOccurred = new ModuleMethod($instance, 23, Lit33, 16388);
    this.Screen1$Initialize = new ModuleMethod($instance, 24, Lit54, 0);
    lambda$Fn5 = new ModuleMethod($instance, 25, null, 0);
    lambda$Fn6 = new ModuleMethod($instance, 26, null, 0);
    this.Web_Viewer1$AfterJSEvaluated = new ModuleMethod($instance, 27, Lit66, 4097);
    this.Web_Viewer1$WebViewStringChange = new ModuleMethod($instance, 28, Lit82, 4097);
    this.Web_Viewer1$OnDownloadStart = new ModuleMethod($instance, 29, Lit91, 16388);
    this.OneSignal_Notifications1$NotificationClicked = new ModuleMethod($instance, 30, Lit96, 24582);
    this.OneSignal_Notifications1$NotificationPermissionStateChanged = new ModuleMethod($instance, 31, Lit99, 4097);
    this.Web1$GotText = new ModuleMethod($instance, 32, Lit120, 16388);
    this.Web1$TimedOut = new ModuleMethod($instance, 33, Lit123, 4097);
    this.Notifier1$AfterChoosing = new ModuleMethod($instance, 34, Lit131, 4097);
    lambda$Fn7 = new ModuleMethod($instance, 35, null, 0);
    lambda$Fn8 = new ModuleMethod($instance, 36, null, 0);
    this.Web2$GotFile = new ModuleMethod($instance, 37, Lit141, 16388);
    this.Web2$TimedOut = new ModuleMethod($instance, 38, Lit145, 4097);
    lambda$Fn9 = new ModuleMethod($instance, 39, null, 0);
    lambda$Fn10 = new ModuleMethod($instance, 40, null, 0);
    this.Clock1$Timer = new ModuleMethod($instance, 41, Lit151, 0);
    lambda$Fn11 = new ModuleMethod($instance, 42, null, 0);
    lambda$Fn12 = new ModuleMethod($instance, 43, null, 0);
    this.Clock2$Timer = new ModuleMethod($instance, 44, Lit162, 0);
    lambda$Fn13 = new ModuleMethod($instance, 45, null, 0);
    lambda$Fn14 = new ModuleMethod($instance, 46, null, 0);
  }

  /**
   * Gives the class's simple name for building generic handler names; for example, a Web component
   * yields Web. A null argument throws NullPointerException.
   */
  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {
  }

  /**
   * put replaces any earlier binding for the same symbol, so the last value added wins.
   */
  public void addToFormEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(symbol, value);
  }

  /**
   * Returns defaultValue when the environment is still null or the symbol is unbound, so it can be
   * called before run has created the environment.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
    Environment environment = this.form$Mnenvironment;
    return environment != null && environment.isBound(symbol) ? this.form$Mnenvironment.get(symbol) : defaultValue;
  }

  /**
   * Boolean.FALSE is the not-found value that callers such as dispatchGenericEvent test for.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Unlike lookupInFormEnvironment, this does not check for a null environment, so run must
   * already have created it.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return this.form$Mnenvironment.isBound(symbol);
  }

  public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(symbol, value);
  }

  /**
   * Prepends a (component . event) pair; duplicate pairs are kept and registered once per entry.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * The entry layout is read back in $define with car (container), cadr (type), caddr (name) and
   * cadddr (thunk).
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Prepends (name thunk); $define reverses the list so globals are initialised in the order they
   * were added.
   */
  public void addToGlobalVars(Object name, Object initThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, initThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends the promise; $define forces the reversed list, which follows the order of the calls
   * made here.
   */
  public void addToFormDoAfterCreation(Object promise) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(promise, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Converts the message to a string before handing it to RetValManager, passing null through as
   * null.
   */
  public void sendError(Object message) {
    RetValManager.sendError(message == null ? null : message.toString());
  }

  /**
   * Shows a failure as a runtime error alert on this form. An Error's text comes from toString;
   * for anything else getMessage is called by name through Kawa's named-part lookup. The title is
   * the YailRuntimeError's error type or Runtime Error, the button reads End Application, and a
   * throwable raised while doing this is rethrown unchecked.
   */
  public void processException(Object exception) {
    String message;
    try {
      if (exception instanceof Error) {
        message = exception.toString();
      } else {
        Object exceptionMessage = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, Lit1));
        message = exceptionMessage == null ? null : exceptionMessage.toString();
      }
      RuntimeErrorAlert.alert(this, false, message, exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable th) {
      throw rethrow$(th);
    }
  }

  /**
   * Returns true only when a handler runs to completion. StopBlocksExecution ends quietly. A
   * PermissionException goes to PermissionDenied, except a PermissionNeeded event on the form
   * itself, which goes to processException. Any other throwable is logged and shown through
   * processException.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    if (!isBoundInFormEnvironment(componentSymbol)) {
      // A component name no longer bound in form-environment is unregistered here, so later events
      // for it skip this form.
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      return false;
    } else if (lookupInFormEnvironment(componentSymbol) != component) {
      return false;
    } else {
      Object handler = lookupHandler(componentName, eventName);
      if (!(handler instanceof Procedure)) {
        return false;
      }
      try {
        // The args array becomes a Scheme list applied as the handler's arguments; for example,
        // Web1's GotText values map in order to url, responseCode, responseType and
        // responseContent.
        Scheme.apply.apply2(handler, LList.makeList(args, 0));
        return true;
      } catch (StopBlocksExecution e) {
        return false;
      } catch (PermissionException e) {
        e.printStackTrace();
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(e);
        } else {
          PermissionDenied(component, eventName, e.getPermissionNeeded());
        }
        return false;
      } catch (Throwable th) {
        androidLogForm(th.getMessage());
        th.printStackTrace();
        processException(th);
        return false;
      }
    }
  }

  /**
   * Looks for a handler named any$, class simple name, $, event, e.g. any$Web$GotText for Web1,
   * and passes it the component, the notAlreadyHandled flag and the event arguments. run binds no
   * name beginning with any$, so on this screen the lookup yields Boolean.FALSE and nothing runs.
   * Exceptions are handled as in dispatchEvent, without a return value.
   */
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(component), "$", eventName)));
    if (handler != Boolean.FALSE) {
      try {
        Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (StopBlocksExecution e) {
      } catch (PermissionException e) {
        e.printStackTrace();
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(e);
        } else {
          PermissionDenied(component, eventName, e.getPermissionNeeded());
        }
      } catch (Throwable th) {
        androidLogForm(th.getMessage());
        th.printStackTrace();
        processException(th);
      }
    }
  }

  /**
   * A null name is passed to makeFullEventName as null; the resulting string is interned as a
   * symbol and looked up with Boolean.FALSE as the default.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Builds the screen from the queued lists. An Exception from run is reported, and setup
   * continues with whatever was queued. After the form binds itself, the steps run in order:
   * register events, create components, bind globals, force form properties, apply component
   * properties, call Initialize. A YailRuntimeError in these steps is reported and skips the
   * remaining steps.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception $ex) {
        androidLogForm($ex.getMessage());
        processException($ex);
      }
      Screen1 = this;
      // This binding must come before component creation, because each component's container is
      // looked up by the Screen1 symbol.
      addToFormEnvironment(Lit0, this);
      // Registers every queued pair with EventDispatcher, converting both symbols to strings.
      for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = ((Pair) events).getCdr()) {
        Object event = ((Pair) events).getCar();
        Object componentName = lists.car.apply1(event);
        Object eventName = lists.cdr.apply1(event);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
      }
      try {
        // Reversed once and reused by the three component loops, so creation, property setting and
        // Initialize all follow run's declaration order, from Web_Viewer1 first to Screenshot1
        // last.
        Object components = lists.reverse(this.components$Mnto$Mncreate);
        // Added after run's two globals; after the reverse below, the order is
        // g$CurrentVersionCode, then g$LatestUpdateInfo, then this one.
        addToGlobalVars(Lit2, lambda$Fn1);
        // create each component inside its container
        for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object entry = ((Pair) rest).getCar();
          Object componentName = lists.caddr.apply1(entry);
          Object componentType = lists.cadr.apply1(entry);
          Object container = lookupInFormEnvironment((Symbol) lists.car.apply1(entry));
          // Invoke.make builds an instance of the class named by componentType, with the container
          // as the constructor argument; every container queued here is Screen1.
          Object instance = Invoke.make.apply2(componentType, container);
          Invoke.invoke.apply3(instance, "setComponentName", componentName);
          // SlotSet writes the public field of the same name, which is why each component needs a
          // matching field on this class.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, instance);
          addToFormEnvironment((Symbol) componentName, instance);
        }
        for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object entry = ((Pair) rest).getCar();
          Object name = lists.car.apply1(entry);
          Object initThunk = lists.cadr.apply1(entry);
          // Each thunk is called here, so initialisers run in declaration order and a later one
          // can read a global defined before it.
          addToGlobalVarEnvironment((Symbol) name, Scheme.applyToArgs.apply1(initThunk));
        }
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          // Forcing each promise runs the form's property setters queued by run.
          misc.force(((Pair) rest).getCar());
        }
        // designer property setters of each component
        for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object entry = ((Pair) rest).getCar();
          Object initThunk = lists.cadddr.apply1(entry);
          // Boolean.FALSE marks components without designer properties, such as Notifier1 and
          // Web1.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object entry = ((Pair) rest).getCar();
          Object componentName = lists.caddr.apply1(entry);
          // SlotGet reads back the field set during creation; callInitialize runs only after the
          // property loop has finished for all components.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError e) {
        processException(e);
      }
    } catch (Throwable th) {
      throw rethrow$(th);
    }
  }

  /**
   * Concatenates symbol names into one interned symbol. Names are collected in reverse, restored
   * with reverseInPlace and joined, so (Web1, $, GotText) gives Web1$GotText. An element that is
   * not a Symbol throws ClassCastException.
   */
  public static SimpleSymbol lambda1symbolAppend$V(Object[] symbols) throws Throwable {
    Object rest = LList.makeList(symbols, 0);
    LList names = LList.Empty;
    while (rest != LList.Empty) {
      Pair pair = (Pair) rest;
      rest = pair.getCdr();
      names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    return misc.string$To$Symbol((CharSequence) joined);
  }

  /**
   * Entry point as a Runnable: replaces the context's consumer with VoidConsumer so values written
   * during run are dropped. It catches any throwable instead of letting it escape, then hands the
   * failure and the saved consumer to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(instance);
      failure = null;
    } catch (Throwable th) {
      failure = th;
    }
    ModuleBody.runCleanup(instance, failure, consumer);
  }

  /**
   * Throws any throwable without declaring it: the cast to T is unchecked and erased, so checked
   * exceptions pass through. It never returns; the RuntimeException return type only lets callers
   * write throw rethrow$(x) so the compiler sees that path end.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
