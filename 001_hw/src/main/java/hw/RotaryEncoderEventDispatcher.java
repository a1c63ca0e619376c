package hw;

import java.util.ArrayList;

import javax.events.AsyncEvent;
import javax.events.AsyncEventHandler;
import javax.events.EventManagement;
import javax.events.HandlerLimitException;

//Dispatches rotary encoder movements to all subscribed listeners.
public final class RotaryEncoderEventDispatcher extends AsyncEvent{
	private ArrayList  listeners=new ArrayList();
	private RotaryEncoderEventHandler handler;



	/**
	 * If addHandler throws HandlerLimitException, the message is only logged and construction
	 * still completes.
	 */
	public RotaryEncoderEventDispatcher(){
		super();

		try {
			handler=new RotaryEncoderEventHandler(this);
			addHandler(handler);
		} catch (HandlerLimitException  exc) {
			Logger.e(exc.getMessage());
		}
	}


	/**
	 * Adds a listener to the dispatcher. Listeners get called whenever the encoder moves.
	 *
	 * @param k the listener object
	 */
	public void addListener(OnRotaryEncoderListener k){
		// Registration with EventManagement happens whenever the list goes from empty to one
		// listener.
		if(listeners.size()==0)
			EventManagement.registerEvent(this, EventManagement.EV_ROTARY);
		// Duplicates, as judged by equals, are ignored.
		synchronized(listeners){
			if(listeners.indexOf(k)==-1)listeners.add(k);
		}
	}


	//---------------------------------------------------------------------------------------------------------------------------
	/**
	 * Removes an assigned listener.
	 *
	 * @param k the listener object
	 */
	public void removeListener(OnRotaryEncoderListener k){
		synchronized(listeners){
			if(listeners.indexOf(k)!=-1)listeners.remove(k);
		}
	}



	//---------------------------------------------------------------------------------------------------------------------------
	/**
	 * Removes all listeners from this object.
	 */
	public void removeAllListeners(){
		synchronized(listeners){
			listeners.clear();
		}
	}

	//---------------------------------------------------------------------------------------------------------------------------
	/**
	 * Gets the amount of currently active listeners.
	 *
	 * @return the listener count
	 */
	public int getListenerCount(){
		return listeners.size();
	}


	//-----------------------------------------------------------------------------------------------------------------------------
	//calls the callbacks

	/**
	 * Passes the current encoder value to every listener.
	 */
	private static class RotaryEncoderEventHandler extends AsyncEventHandler{
		private RotaryEncoderEventDispatcher parentDispatcher;
		RotaryEncoderEventHandler(RotaryEncoderEventDispatcher parent){
			parentDispatcher=parent;
		}

		/**
		 * Listeners are called directly from the handler, with no buffering, from a copy of the list
		 * taken under its lock, so that listeners added or removed meanwhile do not disturb the loop.
		 */
		public void handleAsyncEvent(){		
			Object[] listeners;
			synchronized(parentDispatcher.listeners){
				listeners=parentDispatcher.listeners.toArray();
			}
			for(int i =0; i<listeners.length; i++){
				OnRotaryEncoderListener l=(OnRotaryEncoderListener)listeners[i];
				// The encoder value is read once per listener, not once per event. An exception is
				// caught per listener, so the others still get called.
				try{
					l.onRotaryEncoderMovement(IO.getRotaryEncoderValue());
				}catch(Exception exc){
					Console.println(exc.getMessage());
				}
			}
		}
	}
}
