/*
 * Callback that MeiqiaStarter hands to MQManager.setClientInfo, keeping a reference to that
 * starter. MeiqiaStarter opens the conversation without waiting for either method here.
 */
package unnamed;

import com.meiqia.core.callback.OnClientInfoCallback;

class ClientInfoCallback2 implements OnClientInfoCallback{
                    final MeiqiaStarter owner;
                    ClientInfoCallback2(MeiqiaStarter owner){
                        this.owner = owner;
                    }
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailure(int code, String message) {

                    }
                    }
