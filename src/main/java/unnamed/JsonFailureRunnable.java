/*
 * Deferred failure for NullableJsonResponseHandler, reporting code 20000 with message "UNKNOW" to
 * its listener when run.
 */
package unnamed;

class JsonFailureRunnable implements Runnable {
    final NullableJsonResponseHandler owner;

    JsonFailureRunnable(NullableJsonResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.listener.onFailure(20000, "UNKNOW");
    }
}
