// Stand-in for the SmsVerifyCatcher library's listener (reads incoming SMS): receives the text of
// each incoming message.
package com.stfalcon.smsverifycatcher;

public interface OnSmsCatchListener<T> {
    void onSmsCatch(T message);
}
