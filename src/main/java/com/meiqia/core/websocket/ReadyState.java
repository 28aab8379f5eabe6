/*
 * Lists a connection's lifecycle states in order, from not yet connected to closed.
 */
package com.meiqia.core.websocket;

public enum ReadyState {
	NOT_YET_CONNECTED, CONNECTING, OPEN, CLOSING, CLOSED;
}
