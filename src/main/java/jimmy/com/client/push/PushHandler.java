package jimmy.com.client.push;

import android.os.Handler;
import android.os.Message;

class PushHandler extends Handler {

    final PushManager owner;

    PushHandler(PushManager owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
        }
    }
}
