package ilcd;

import hw.Logger;

import java.util.ArrayList;

import javax.events.AsyncEvent;
import javax.events.AsyncEventHandler;
import javax.events.HandlerLimitException;

/**
 * Dispatcher for the touch screen events. 
 */
public final class TouchEventDispatcher extends AsyncEvent {
	
	private ArrayList touchListeners = new ArrayList();
	private EventHandler handler;
	private ArrayList touchesBuffer = new ArrayList();
	private Object writelock=new Object();
	/**
	 * False until the handler has buffered an event, and false while the handler is writing to the
	 * buffer; processEvents delivers nothing while it is false.
	 */
	private boolean canRead=false;
	/**
	 * Empty constructor for the TouchEventDispatcher
	 */	
	public TouchEventDispatcher () {
		try {
			handler = new EventHandler(this);
			// If the handler limit is reached, the error is only logged and this dispatcher never
			// buffers any events.
			this.addHandler(handler);

		} catch (HandlerLimitException e)  {
			Logger.e(e.getMessage()); 
		}

	}
	
	/**
	 * Adds an OnTouchListener. There might be multiple listeners. 
	 * TouchEvents do not get consumed. Every registered listener gets all the
	 * events.  
	 * @param listener
	 */
	public void addListener(OnTouchListener listener) {
		// A listener is kept at most once, so registering it twice does not deliver each event
		// twice.
		if (touchListeners.indexOf(listener) == -1) {
			//Listener is not registered therefore registration possible
			touchListeners.add(listener);
		}
	}
	/**
	 * Remove an OnTouchListener from the dispatcher if it is registered.  
	 * @param listener The OnTouchListener to remove.
	 */
	public void removeListener(OnTouchListener listener) {
		if (touchListeners.indexOf(listener) != -1) {
			//Listener is registered therefore removing possible
			touchListeners.remove(listener);
		}
	}
	/**
	 * Delivers all buffered touch events to every registered listener
	 * and clears the buffer afterwards.
	 */

	public void processEvents() {
		// This check skips taking the lock when nothing is ready; canRead is checked again once
		// the lock is held.
		if (canRead && touchesBuffer.size() != 0) {
			synchronized (writelock) {
				if(!canRead) return;
				for (int j = 0; j < touchesBuffer.size(); j++) {
					TouchEvent event = (TouchEvent) touchesBuffer.get(j);
					for (int i = 0; i < touchListeners.size(); i++) {
						try {
							((OnTouchListener) touchListeners.get(i)).onTouch(event);
						} catch (Exception e) {
							Logger.e(e.getMessage());
						}
					}
				}
				touchesBuffer.clear();
			}
		}			
	}
	
	/**
	 * Remove all registered listener.
	 */
	public void removeAllListener () {
		this.touchListeners.clear();
	}
	
	/**
	 * Returns the number of registered listener
	 * @return integer number of registered listener
	 */
	public int getListenerCount() {
		return this.touchListeners.size();
	}
	
	/**
	 * The handler for the AsyncEvent, retrieves the next touch event and
	 * stores it in the buffer of the parent dispatcher.
	 */
	private static class EventHandler extends AsyncEventHandler {
		private TouchEventDispatcher parentDispatcher;

		EventHandler(TouchEventDispatcher t) {
			parentDispatcher = t;
		}

		public void handleAsyncEvent() {
			// With no listener registered, nothing is retrieved or buffered.
			if (!parentDispatcher.touchListeners.isEmpty()) {
		        synchronized (parentDispatcher.writelock){
			        // canRead is set back to true after the write even when retrieving the event
			        // failed.
			        parentDispatcher.canRead=false;
					try {
						TouchEvent event = Touch.retrieveNextTouchScreenEvent();
						parentDispatcher.touchesBuffer.add(event);
					} catch (ILCDException e) {
						Logger.e(e.getMessage());
					}
					parentDispatcher.canRead=true;
		        }
					
			}
		}
	}
}
