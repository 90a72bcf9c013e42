package com.mitera.sabaatourandtravel;

/**
 * The ustad's home: the pilgrim's home with every entry open, since it is started without "siapa".
 */
public class U_Main_Menu extends B_Homescreen {
}
