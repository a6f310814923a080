package r9;

import android.os.Bundle;

import com.mikepenz.materialdrawer.AccountHeader;

/** Stand-in name for the navigation drawer's header: MaterialDrawer's AccountHeader. */
public class a_2 {
    final AccountHeader header;

    a_2(AccountHeader header) {
        this.header = header;
    }

    /** saveInstanceState */
    public Bundle c(Bundle outState) {
        return header.saveInstanceState(outState);
    }
}
