package service;

import android.content.Context;

public class ContextService {
    public ContextService(Context context) {
    }
}
