package cn.solravia.feihongeducation;

import androidx.databinding.BindingBuildInfo;

/**
 * A class that helps trigger data binding compile time APT.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
