/*
 * Runnable that MeFragment.onRefresh posts when logged out, to stop the spinner since no request
 * callback will do it.
 */
package jimmy.com.client.fragment.main;

class RefreshStopTask implements Runnable {
   final MeFragment meFragment;

   RefreshStopTask(MeFragment meFragment) {
      this.meFragment = meFragment;
   }

   @Override
   public void run() {
      meFragment.refreshLayout.setRefreshing(false);
   }
}
