package hw;

import java.util.ArrayList;

import javax.events.AsyncEvent;
import javax.events.AsyncEventHandler;
import javax.events.EventManagement;
import javax.events.HandlerLimitException;

/**
 * Dispatches keyboard events to all subscribed listeners.
 * Incoming events are buffered and delivered to the listeners
 * when processEvents() is called.
 */
public final class KeyboardEventDispatcher extends AsyncEvent {
	/**
	 * Raw lists: this one holds OnKeyboardListener objects, the buffer holds KeyboardEvent
	 * objects, and both are cast on read.
	 */
	private ArrayList  keyboardListeners=new ArrayList();
	private EventHandler handler;
	private ArrayList keyEventsBuffer=new ArrayList();
	private ArrayList localKeyEventsBuffer=null;
	private Object writelock=new Object();
	/**
	 * Starts false, so processEvents does nothing until the handler has buffered under the lock at
	 * least once.
	 */
	private boolean canRead=false;




	/**
	 * Buffers incoming keyboard events while listeners are assigned.
	 */
	private static class EventHandler extends AsyncEventHandler{
		private KeyboardEventDispatcher parentDispatcher;

		EventHandler(KeyboardEventDispatcher parent){
			parentDispatcher=parent;
		}

		public void handleAsyncEvent(){	
			// With no listener subscribed, IO.retrieveNextKeyboardEvent is not called at all.
			if(parentDispatcher.keyboardListeners.isEmpty()==false){
				synchronized(parentDispatcher.writelock){
					parentDispatcher.canRead=false;
					KeyboardEvent keyboardEvent=IO.retrieveNextKeyboardEvent();
					if(keyboardEvent!=null)parentDispatcher.keyEventsBuffer.add(keyboardEvent);
					parentDispatcher.canRead=true;
				}
			}
		}
	}
	/**
	 * Default constructor.
	 */
	public KeyboardEventDispatcher(){
		super();

		try {
			// If addHandler throws HandlerLimitException, the message is only logged and
			// construction still completes.
			handler=new EventHandler(this);
			addHandler(handler);
		} catch (HandlerLimitException  exc) {
			Logger.e(exc.getMessage());
		}
	}


	/**
	 * Adds a listener to the dispatcher. Listeners get called if we call processEvents().
	 *
	 * @param k the listener object
	 */
	public void addListener(OnKeyboardListener k){
		// Registration with EventManagement happens whenever the list goes from empty to one
		// listener.
		if(keyboardListeners.size()==0)
			EventManagement.registerEvent(this, EventManagement.EV_KEYBOARD);
		// Duplicates, as judged by equals, are ignored.
		if(keyboardListeners.indexOf(k)==-1)keyboardListeners.add(k);
	}


	//---------------------------------------------------------------------------------------------------------------------------
	/**
	 * Removes an assigned listener.
	 *
	 * @param k the listener object
	 */
	public void removeListener(OnKeyboardListener k){
		if(keyboardListeners.indexOf(k)!=-1)keyboardListeners.remove(k);
	}



	//---------------------------------------------------------------------------------------------------------------------------
	//calls the callbacks
	/**
	 * Reacts on key hits and calls callbacks.
	 */
	public void processEvents(){
		// Unlocked quick exit; the flag is checked again under the lock because the handler may
		// change it in between.
		if(canRead==false)return;

		synchronized(writelock){
			if(canRead==false)return;
			// Copying and clearing under the lock lets callbacks run outside it, so the handler
			// can keep buffering meanwhile.
			localKeyEventsBuffer=new ArrayList(keyEventsBuffer);
			keyEventsBuffer.clear(); //else concurrent modification
		}

		// An exception from a listener is logged and ends only that listener's call for this event;
		// the other listeners and the remaining events of the batch are still delivered.
		for(int j=0;j<localKeyEventsBuffer.size();j++){
			KeyboardEvent keyboardEvent=(KeyboardEvent)localKeyEventsBuffer.get(j);
			for(int i =0; i<keyboardListeners.size(); i++){
				try{
					// Events go out in arrival order to every listener; one that is both pressed
					// and released gives onKeyDown before onKeyUp.
					if(keyboardEvent!=null && keyboardEvent.isKeyPressed())((OnKeyboardListener)keyboardListeners.get(i)).onKeyDown(keyboardEvent.getAssignedKey());
					if(keyboardEvent!=null && keyboardEvent.isKeyReleased())((OnKeyboardListener)keyboardListeners.get(i)).onKeyUp(keyboardEvent.getAssignedKey());
				}catch(Exception exc){
					Logger.e(exc.getMessage());
				}
			}
		}
	}

	//---------------------------------------------------------------------------------------------------------------------------
	/**
	 * Removes all listeners from this object.
	 */
	public void removeAllListeners(){
		keyboardListeners.clear();
	}

	//---------------------------------------------------------------------------------------------------------------------------
	/**
	 * Gets the amount of currently active listeners.
	 *
	 * @return the listener count
	 */
	public int getListenerCount(){
		return keyboardListeners.size();
	}


}
