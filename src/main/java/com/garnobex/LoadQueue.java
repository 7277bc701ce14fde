package com.garnobex;

import android.widget.ImageView;

import java.util.Iterator;
import java.util.Stack;

/**
 * The pending LoadRequests, newest on top. The stack is also the monitor LoaderThread waits on.
 */
class LoadQueue {

	final EffectImageLoader owner;
	Stack<LoadRequest> requests = new Stack<LoadRequest>();

	LoadQueue(EffectImageLoader owner) {
		this.owner = owner;
	}

	/** Drops every queued request aimed at view. */
	void remove(ImageView view) {
		synchronized (requests) {
			for (Iterator<LoadRequest> it = requests.iterator(); it.hasNext();) {
				if (it.next().view == view)
					it.remove();
			}
		}
	}

}
