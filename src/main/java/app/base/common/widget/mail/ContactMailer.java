package app.base.common.widget.mail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

// Opens the mail app with a new message to the given address.
public class ContactMailer {

    public void send(Context context, String address) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, address).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
