/*
 * Holds two strings and a selector and, when invoked as a Kotlin Function0, passes both strings in
 * order to one of seven static methods and returns that method's result.
 */
package app.braze.dispatch2;

import com.braze.triggers.managers.a;
import com.braze.triggers.managers.b_2;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

public final class BrazeStringPairFunction implements Function0 {
	
	/**
	 * Selectors 0 to 5 name specific targets; every other value reaches the default branch.
	 */
	public final int selector;
    public final String first;
    public final String second;

    /**
     * Unlike the other dispatch classes here, this constructor takes the selector first.
     */
    public BrazeStringPairFunction(final int selector, final String first, final String second) {
		this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
		// Every branch passes first before second, so swapping them at construction swaps them at
		// the target.
		switch (selector) {
			default:
				return UserJavascriptInterfaceBase.q(this.first, this.second);
			case 0:
				return a.b(this.first, this.second);
			case 1:
				return a.a(this.first, this.second);
			case 2:
				return b_2.a(this.first, this.second);
			case 3:
				return b_2.b(this.first, this.second);
			case 4:
				return b_2.c(this.first, this.second);
			case 5:
				return UserJavascriptInterfaceBase.w(this.first, this.second);
		}
    }

}
