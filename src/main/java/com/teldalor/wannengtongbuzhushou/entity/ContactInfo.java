package com.teldalor.wannengtongbuzhushou.entity;

import java.io.Serializable;

/**
 * A contact in the transfer queue. The queue shows all contacts as one row.
 */
public class ContactInfo implements Serializable {
}
