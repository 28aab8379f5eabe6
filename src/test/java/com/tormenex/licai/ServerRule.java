package com.tormenex.licai;

import org.junit.rules.ExternalResource;

import stubserver.ReplacementServer;

/**
 * Starts the replacement server on a free localhost port for each test and points the app at it
 * (system property licai.server). Use: {@code @Rule public final ServerRule server = new ServerRule();}
 */
public class ServerRule extends ExternalResource {
	public ReplacementServer server;

	@Override
	protected void before() throws Throwable {
		server = new ReplacementServer().start(0);
		System.setProperty("licai.server", server.getUrl());
	}

	@Override
	protected void after() {
		System.clearProperty("licai.server");
		server.stop();
	}
}
