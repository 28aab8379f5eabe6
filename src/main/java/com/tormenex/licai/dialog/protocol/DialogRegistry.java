/*
 * Maps integer dialog ids to IDialogProtocol objects, so a host can build and refresh dialogs by
 * id. registerDialog files each protocol under its own getDialogId. create and prepare look the id
 * up and delegate.
 */
package com.tormenex.licai.dialog.protocol;

import android.app.Dialog;
import android.util.SparseArray;

public class DialogRegistry {
	
	/**
	 * SparseArray keys by int without boxing; there is one protocol for each id.
	 */
	private SparseArray<IDialogProtocol> protocols;
	
	public DialogRegistry() {
		protocols = new SparseArray<IDialogProtocol>();
	}
	
	public void registerDialog(IDialogProtocol protocol) {
		// Registering a second protocol with the same id replaces the first.
		protocols.put(protocol.getDialogId(), protocol);
	}
	
	public Dialog create(int id) {
		IDialogProtocol protocol = protocols.get(id);
		if (protocol == null) {
			// An unknown id gives null here, leaving the caller to fall back, whereas prepare
			// throws for the same case.
			return null;
		}
		
		return protocol.create();
	}
	
	public void prepare(int id, Dialog dialog) {
		IDialogProtocol protocol = protocols.get(id);
		if (protocol == null) {
			// Preparing an id that was never registered is treated as a programming error and
			// fails loudly.
			throw new RuntimeException("Dialog id is not registered: " + id);
		}
		
		protocol.prepare(dialog);
	}

}
