package com.talteno.base.utils;

import java.io.File;

import ql.l_2;
import ql.m_2;

/**
 * Reports a download outcome: the saved file, or an error message.
 */
public interface DownloadCallback {
        void onSuccess(@l_2 File file);
        void onError(@m_2 String error);
    }
