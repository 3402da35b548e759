/*
 * Captures every input of the premium live layout so it can be run later as a two-argument
 * composable function. The constructor only stores its arguments. invoke takes the Composer and an
 * Integer and forwards every stored value, in declaration order, to
 * LiveScreenKt.renderPremiumLiveLayout. The Composer goes after the last Callback, and the six int
 * masks come last. No state changes between calls, so each invoke renders from the same captured
 * values. Lists, sets and the map are held by reference, so changes the caller makes to them later
 * show up on the next call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.prisator.x.client.data.model.Category;
import com.prisator.x.client.data.model.Channel;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChannelPageContent implements Function2 {
    /**
     * Passed first to the layout. Nothing else reads it here.
     */
    public final LiveLayoutMode layoutMode;
    public final String text;
    public final boolean flag;
    public final Channel channel;
    public final String secondText;
    /**
     * Handed to the layout as is. This class never calls it.
     */
    public final TriFunction content;
    public final List items;
    public final boolean secondFlag;
    public final Category category;
    public final List secondItems;
    public final List thirdItems;
    public final boolean thirdFlag;
    public final Map entries;
    /**
     * The four QD values are forwarded in order, between entries and firstSet.
     */
    public final QD firstFocus;
    public final QD secondFocus;
    public final QD thirdFocus;
    public final QD fourthFocus;
    public final Set firstSet;
    /**
     * Handler and set fields are interleaved in the layout call: firstSet, firstHandler,
     * secondSet, thirdSet, then the remaining handlers in order.
     */
    public final Function1Lambda firstHandler;
    public final Set secondSet;
    public final Set thirdSet;
    public final Function1Lambda secondHandler;
    public final Function1Lambda thirdHandler;
    public final Function1Lambda fourthHandler;
    public final Function1Lambda fifthHandler;
    public final Function1Lambda sixthHandler;
    /**
     * The fourteen Callback fields share one type, so their order in the constructor and in the
     * layout call is the only thing that ties each one to its role. If two are swapped, the code
     * still compiles but wires the wrong action.
     */
    public final Callback firstCallback;
    public final Callback secondCallback;
    public final Callback thirdCallback;
    public final Callback fourthCallback;
    public final Callback fifthCallback;
    public final Callback sixthCallback;
    public final Callback seventhCallback;
    public final Callback eighthCallback;
    public final Callback ninthCallback;
    public final Callback tenthCallback;
    public final Callback eleventhCallback;
    public final Callback twelfthCallback;
    public final Callback thirteenthCallback;
    public final Callback fourteenthCallback;
    /**
     * The six int masks are stored as given and forwarded after the Composer. This class never
     * reads or changes their bits.
     */
    public final int firstMask;
    public final int secondMask;
    public final int thirdMask;
    public final int fourthMask;
    public final int fifthMask;
    public final int sixthMask;

    /**
     * Assigns each argument to the field of the same position, with no null checks and no copying.
     * The argument order must match what callers pass.
     */
    public ChannelPageContent(LiveLayoutMode layoutMode, String text, boolean flag, Channel channel, String secondText, TriFunction content, List items, boolean secondFlag, Category category, List secondItems, List thirdItems, boolean thirdFlag, Map entries, QD firstFocus, QD secondFocus, QD thirdFocus, QD fourthFocus, Set firstSet, Function1Lambda firstHandler, Set secondSet, Set thirdSet, Function1Lambda secondHandler, Function1Lambda thirdHandler, Function1Lambda fourthHandler, Function1Lambda fifthHandler, Function1Lambda sixthHandler, Callback firstCallback, Callback secondCallback, Callback thirdCallback, Callback fourthCallback, Callback fifthCallback, Callback sixthCallback, Callback seventhCallback, Callback eighthCallback, Callback ninthCallback, Callback tenthCallback, Callback eleventhCallback, Callback twelfthCallback, Callback thirteenthCallback, Callback fourteenthCallback, int firstMask, int secondMask, int thirdMask, int fourthMask, int fifthMask, int sixthMask) {
        this.layoutMode = layoutMode;
        this.text = text;
        this.flag = flag;
        this.channel = channel;
        this.secondText = secondText;
        this.content = content;
        this.items = items;
        this.secondFlag = secondFlag;
        this.category = category;
        this.secondItems = secondItems;
        this.thirdItems = thirdItems;
        this.thirdFlag = thirdFlag;
        this.entries = entries;
        this.firstFocus = firstFocus;
        this.secondFocus = secondFocus;
        this.thirdFocus = thirdFocus;
        this.fourthFocus = fourthFocus;
        this.firstSet = firstSet;
        this.firstHandler = firstHandler;
        this.secondSet = secondSet;
        this.thirdSet = thirdSet;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.sixthHandler = sixthHandler;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.sixthCallback = sixthCallback;
        this.seventhCallback = seventhCallback;
        this.eighthCallback = eighthCallback;
        this.ninthCallback = ninthCallback;
        this.tenthCallback = tenthCallback;
        this.eleventhCallback = eleventhCallback;
        this.twelfthCallback = twelfthCallback;
        this.thirteenthCallback = thirteenthCallback;
        this.fourteenthCallback = fourteenthCallback;
        this.firstMask = firstMask;
        this.secondMask = secondMask;
        this.thirdMask = thirdMask;
        this.fourthMask = fourthMask;
        this.fifthMask = fifthMask;
        this.sixthMask = sixthMask;
    }

    /**
     * The Integer argument is only checked for null through getClass and is otherwise ignored. The
     * layout receives the stored masks, not this value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int fifth = this.fifthMask;
        int sixth = this.sixthMask;
        // The argument order must match renderPremiumLiveLayout's parameters exactly: all stored
        // fields in declaration order, then the Composer, then the masks. Many neighbouring
        // parameters share a type, so a misordered argument would not be caught at compile time.
        LiveScreenKt.renderPremiumLiveLayout(this.layoutMode, this.text, this.flag, this.channel, this.secondText, this.content, this.items, this.secondFlag, this.category, this.secondItems, this.thirdItems, this.thirdFlag, this.entries, this.firstFocus, this.secondFocus, this.thirdFocus, this.fourthFocus, this.firstSet, this.firstHandler, this.secondSet, this.thirdSet, this.secondHandler, this.thirdHandler, this.fourthHandler, this.fifthHandler, this.sixthHandler, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.sixthCallback, this.seventhCallback, this.eighthCallback, this.ninthCallback, this.tenthCallback, this.eleventhCallback, this.twelfthCallback, this.thirteenthCallback, this.fourteenthCallback, composer, this.firstMask, this.secondMask, this.thirdMask, this.fourthMask, fifth, sixth);
        // The same Unit.INSTANCE is returned on every call, whatever the layout did.
        return Unit.INSTANCE;
    }
}
