package unnamed;

/**
 * Each refresh tick adds one to AdController.tickCount.
 */
final class TickCounter extends Refreshable {
   @Override
   public void refresh() {
      AdController.tickCount++;
   }
}
