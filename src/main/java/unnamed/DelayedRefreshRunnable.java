/*
 * Calls refresh on the owner's owner, reading the owner's context and state only when run.
 */
package unnamed;

class DelayedRefreshRunnable implements Runnable {
    final StatsConfigRunnable owner;
    DelayedRefreshRunnable(StatsConfigRunnable owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.owner.refresh(owner.context, owner.owner.state);
    }
}
