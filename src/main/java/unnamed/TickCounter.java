package unnamed;

/**
 * Each refresh tick adds one to AdController.pendingCount.
 */
final class TickCounter extends Refreshable {
   @Override
   public void refresh() {
      AdController.pendingCount++;
   }
}
