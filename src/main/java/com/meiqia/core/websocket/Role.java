/*
 * Names which side of a connection this endpoint plays.
 */
package com.meiqia.core.websocket;

public enum Role {
	CLIENT, SERVER
}
