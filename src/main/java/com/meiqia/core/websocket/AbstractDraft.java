/*
 * Supplies default Draft behaviour: handshake and frame callbacks do nothing, and the response
 * builder is a fresh empty HandshakeImpl. Each ping is answered with a pong, and a cross-domain
 * policy naming the local port is built on request. Subclasses override only the hooks they need.
 */
package com.meiqia.core.websocket;

import com.meiqia.core.net.websocket.client.ClientHandshake;
import com.meiqia.core.net.websocket.exceptions.InvalidHandshakeException;
import com.meiqia.core.net.websocket.framing.Frame;
import com.meiqia.core.net.websocket.framing.Opcode;
import com.meiqia.core.net.websocket.framing.PongFrame;
import com.meiqia.core.net.websocket.handshake.Handshake;
import com.meiqia.core.net.websocket.handshake.HandshakeBuilder;
import com.meiqia.core.net.websocket.handshake.HandshakeData;
import com.meiqia.core.net.websocket.handshake.HandshakeImpl;

import java.net.InetSocketAddress;

/**
 * Base with empty callbacks, automatic pong replies to pings and a flash policy answer.
 */
public abstract class AbstractDraft implements Draft {
	@Override
	public void onHandshakeRequest( WebSocket webSocket, Handshake request ) {
		
	}
	@Override
	public void respondToPing ( WebSocket c , Frame m ) {
		// The pong is built from the ping frame. Its opcode is then set to PONG before it goes
		// back on the same connection.
		PongFrame po = new PongFrame( m );
		po.setOpcode( Opcode.PONG );
		c.send(po);
	}

	@Override
	public HandshakeBuilder createHandshakeResponse(WebSocket conn, ClientHandshake request, Handshake response) {
		return new HandshakeImpl();
	}

	@Override
	public void onHandshakeResponse(WebSocket webSocket, Handshake request, HandshakeData response) {

	}

	@Override
	public void onFrameSent(WebSocket webSocket, Frame frame) {

	}
	@Override
	public void onFrameReceived(WebSocket webSocket, Frame frame) {

	}

	@Override
	public String getFlashPolicy( WebSocket weSocket ) throws InvalidHandshakeException {
		InetSocketAddress adr = weSocket.getLocalSocketAddress();
		// Without a bound local address there is no port to put in the policy, so the request
		// fails as a handshake error.
		if(null == adr){
			throw new InvalidHandshakeException("socket not bound");
		}
		StringBuffer sb = new StringBuffer( 90 );
		sb.append("<cross-domain-policy><allow-access-from domain=\"*\" to-ports=\"");
		sb.append(adr.getPort());
		// The policy ends with a NUL character, so a port of 8080 yields to-ports="8080" followed
		// by the closing tag and that NUL.
		sb.append("\" /></cross-domain-policy>\0");
		return sb.toString();
	}
}
