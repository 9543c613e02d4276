/*
 * Tests the callback service. A listener added before startService receives each message a
 * CallbackClient sends as one MESSAGE_RECEIVED message whose payload is the sent text. The sent
 * text holds a non-ASCII path and must arrive unchanged. After stopService, a send must fail with
 * VRException.
 */
package de.ixsaza.runtime.vrinternal.callback;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.ixsaza.runtime.lang.VRException;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class CallbackTest {

	@Test
	void messagesReachTheListenerUntilTheServiceStops() throws Exception {
		BlockingQueue<ICallbackMessage> received = new LinkedBlockingQueue<>();
		ICallbackService service = CallbackServiceFactory.createCallbackService();
		service.addCallbackListener(received::add);
		CallbackClient client = new CallbackClient(service.startService());
		String message = "<message><request_executed>/Zürich/Price</request_executed></message>";
		client.sendMessage(message);
		ICallbackMessage m = received.poll(5, TimeUnit.SECONDS);
		assertEquals(CallbackMessage.MESSAGE_RECEIVED, m.getMessageId());
		assertArrayEquals(new String[] { message }, m.getPayload());

		service.stopService();
		// the server closes its socket within its accept timeout of one second
		VRException refused = null;
		// Up to 50 tries, 100 ms apart, give about five seconds, well beyond that timeout.
		for (int i = 0; i < 50 && refused == null; i++) {
			Thread.sleep(100);
			try {
				client.sendMessage("late");
			} catch (VRException e) {
				refused = e;
			}
		}
		assertNotNull(refused);
		// Neither the refused messages nor anything else may reach the listener after the stop.
		assertTrue(received.isEmpty());
	}
}
