/*
 * Builds a swipeable set of line charts, one page per metric, from a Chart's daily items, with a
 * dot indicator and a title above them. refreshBannerView turns each item's income day into an
 * MM-dd x-axis label and then builds two or three pages, depending on the type. createPageFor
 * makes each page: it fills the shared values and labels lists and draws into the shared chartView
 * field through setYAxisMaxValue and drawChart. Because those buffers and chartView are reused,
 * each draw applies to the page built most recently. The static accessors and wrappers let the
 * page change and click listeners read this state and rebuild or redraw pages.
 */
package com.tormenex.licai.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.ChartAdapter;
import com.tormenex.licai.entity.Chart;
import com.tormenex.licai.entity.ChartItem;
import com.tormenex.licai.ui.linechart.model.Axis;
import com.tormenex.licai.ui.linechart.model.AxisValue;
import com.tormenex.licai.ui.linechart.model.Line;
import com.tormenex.licai.ui.linechart.model.LineChartData;
import com.tormenex.licai.ui.linechart.model.PointValue;
import com.tormenex.licai.ui.linechart.model.Viewport;
import com.tormenex.licai.ui.linechart.util.ChartUtils;
import com.tormenex.licai.ui.linechart.view.LineChartView;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import unnamed.ChartItemClickListener;
import unnamed.ChartPageChangeListener;

public class ChartViewPager extends RelativeLayout {
    /**
     * X-axis labels in MM-dd form, one per chart item; drawChart plots exactly dates.size()
     * points, so values and labels must hold at least as many entries.
     */
    List<String> dates = new ArrayList<String>();
    /**
     * Y values for the page being built; each createPageFor call clears and refills them.
     */
    public List<Double> values = new ArrayList<Double>();
    /**
     * Point label text matching values index for index, taken from the item's raw string or from
     * the scaled amount.
     */
    public List<String> labels = new ArrayList<String>();
    private String tag = ChartViewPager.class.getSimpleName();

    private ViewPager viewPager;
    private PlanViewPagerDot dotIndicator;
    private TextView titleView;
    /**
     * Pages shown by the pager; refreshBannerView clears and refills this same list object and
     * then notifies the adapter.
     */
    private List<View> pageViews;
    private ChartAdapter pageAdapter;
    private Context context;
    /**
     * Chart view of the page created most recently; drawChart draws only into this one.
     */
    private LineChartView chartView;

    /**
     * Page type passed to refreshBannerView: 107 yields two pages, 109 yields three, and any other
     * value yields none.
     */
    private int chartType;
    /**
     * Items of the last non-null Chart; it starts as an empty list, so a page built before any
     * refresh gets no points.
     */
    private List<ChartItem> chartItems;

    private ViewPager.OnPageChangeListener pageChangeListener = new ChartPageChangeListener(this);

    // Accessors used by the page change and click listeners
    public static List<ChartItem> getChartList(ChartViewPager pager) {
        return pager.chartItems;
    }

    public static List<View> getChartViews(ChartViewPager pager) {
        return pager.pageViews;
    }

    public static Context getActivity(ChartViewPager pager) {
        return pager.context;
    }

    public static ViewPager getViewPager(ChartViewPager pager) {
        return pager.viewPager;
    }

    public static TextView getTitleView(ChartViewPager pager) {
        return pager.titleView;
    }

    public static PlanViewPagerDot getDotIndicator(ChartViewPager pager) {
        return pager.dotIndicator;
    }

    /**
     * Returns chartType as set by the last refreshBannerView call.
     */
    public static int getSloanId(ChartViewPager pager) {
        return pager.chartType;
    }

    /**
     * Builds a fresh page, which also replaces chartView and refills the values and labels
     * buffers.
     */
    public static View createChartView(ChartViewPager pager, int index) {
        return pager.createPageFor(index);
    }

    /**
     * Redraws into the current chartView using whatever values the last built page left behind.
     */
    public static void showChart(ChartViewPager pager, int index) {
        pager.setYAxisMaxValue(index);
    }

    public ChartViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        chartItems = new ArrayList<ChartItem>();
        initViews();
    }

    /**
     * 初始化所有View
     */
    private void initViews() {
        // Inflating with this view as root attaches the layout's children directly to this
        // RelativeLayout, so the lookups below search it.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.view_chart, this);

        viewPager = (ViewPager) view.findViewById(R.id.viewpager_chart);
        dotIndicator = (PlanViewPagerDot) view.findViewById(R.id.dots_chart);
        titleView = (TextView) view.findViewById(R.id.title_textview);
        pageViews = new ArrayList<View>();

        // The adapter starts over the empty pageViews list; pages appear only after
        // refreshBannerView fills it.
        pageAdapter = new ChartAdapter(pageViews);
        viewPager.setAdapter(pageAdapter);
        viewPager.setOnPageChangeListener(pageChangeListener);
    }

    /**
     * Rebuilds all pages from chart. A null chart leaves the pager empty and the title untouched.
     * An incomeDay that is not in yyyy-MM-dd form throws ParseException, and by then the old pages
     * and dates are already cleared.
     */
    public void refreshBannerView(Chart chart, int type) throws ParseException {
        this.chartType = type;
        chartItems = new ArrayList<ChartItem>();
        pageViews.clear();
        dotIndicator.resetDot();
        dates.clear();
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd");
        SimpleDateFormat sdf1 = new SimpleDateFormat(
                "MM-dd");
        // The null check sits in the loop condition, so a null chart skips parsing; each day is
        // read as year-month-day and kept as month and day only.
        for (int i = 0; chart != null && i < chart.getList().size(); i++) {
            Date date = sdf.parse(chart.getList().get(i)
                    .getIncomeDay());
            dates.add(sdf1.format(date));
        }


        if (chart != null) {
            chartItems = chart.getList();

            // The page order is fixed: index 0 is total rise, 1 is income amount and 2 is invest
            // amount in units of ten thousand; type 107 stops after the first two.
            switch (chartType) {
                case 107:
                    for (int i = 0; i < 2; i++) {
                        pageViews.add(createPageFor(i));
                    }
                    dotIndicator.setDot(2);
                    break;
                case 109:
                    for (int i = 0; i < 3; i++) {
                        pageViews.add(createPageFor(i));
                    }
                    dotIndicator.setDot(3);
                    break;
            }

            pageAdapter.notifyDataSetChanged();

            titleView.setVisibility(View.VISIBLE);
            titleView.setText("近7天年化收益率(%)");
        }
        pageAdapter.notifyDataSetChanged();
        // Returns to the first page even when no pages were built.
        viewPager.setCurrentItem(0);
    }

    /**
     * 用以指定的索引位置填充相应的值构造一个page View并将其返回
     */
    private View createPageFor(int index) {
        View pageView = LayoutInflater.from(context).inflate(
                R.layout.view_chart_item, null);
        chartView = (LineChartView) pageView.findViewById(R.id.chart);
        // Both buffers are emptied first so that this page holds only its own metric.
        values.clear();
        labels.clear();
        switch (index) {
            case 0:
                for (int i = 0; i < chartItems.size(); i++) {
                    // A non-numeric amount string throws NumberFormatException here and ends the
                    // whole refresh.
                    values.add(Double.parseDouble(chartItems.get(i).getTotalRise()));
                    labels.add(chartItems.get(i).getTotalRise());
                }
                setYAxisMaxValue(0);
                break;
            case 1:
                for (int i = 0; i < chartItems.size(); i++) {
                    values.add(Double.parseDouble(chartItems.get(i).getIncomeAmount()));
                    labels.add(chartItems.get(i).getIncomeAmount());
                }
                setYAxisMaxValue(1);
                break;
            case 2:
                for (int i = 0; i < chartItems.size(); i++) {
                    double doubleValue = Double.parseDouble(chartItems.get(i)
                            .getInvestAmount());
                    // Positive amounts are divided by 10000 and cut, not rounded, to two decimals:
                    // 125000 gives 12.50, plotted as 12.5, and 99999 gives 9.99. Zero or negative
                    // amounts are kept as they are.
                    if (doubleValue > 0) {
                        BigDecimal divide = new BigDecimal(doubleValue)
                                .divide(new BigDecimal(10000), 2,
                                        BigDecimal.ROUND_DOWN);
                        values.add(Double.parseDouble(divide.toString()));
                        labels.add(divide.toString());
                    } else {
                        values.add(Double.parseDouble(chartItems.get(i).getInvestAmount()));
                        labels.add(chartItems.get(i).getInvestAmount());
                    }
                }
                setYAxisMaxValue(2);
                break;
        }
        // The click listener is bound to this page's chart view and given the page index.
        chartView.setOnClickListener(new ChartItemClickListener(this, index));
        return pageView;
    }

    /**
     * Same as the three-argument div with two decimal places.
     */
    public static double div(double v1, double v2) {
        return div(v1, v2, 2);
    }

    /**
     * Building the BigDecimal values from Double.toString uses the short decimal form, such as
     * 0.1, rather than the exact binary expansion. div(2, 3) gives 0.67, and div(1, 8) gives 0.13
     * because 0.125 rounds half up. A zero divisor makes BigDecimal.divide throw
     * ArithmeticException.
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Plots one point per date, using values and labels at the same index, with the dates as
     * bottom-axis labels and left-axis labels limited to maxLabelChars characters. Automatic
     * viewport calculation, zoom and selection are turned off, so the chart keeps the fixed bounds
     * built from YMax instead of fitting itself to the data.
     */
    private void drawChart(int YMax, int maxLabelChars) {
        List<AxisValue> axisValues = new ArrayList<AxisValue>();
        List<PointValue> pointValues = new ArrayList<PointValue>();
        for (int i = 0; i < dates.size(); i++) {
            PointValue value = new PointValue(i, values.get(i).floatValue());
            value.setLabel(labels.get(i));
            pointValues.add(value);
            AxisValue value2 = new AxisValue(i).setLabel(dates.get(i));
            axisValues.add(value2);
        }
        Line line = new Line(pointValues).setColor(ChartUtils.COLOR_RED)
                .setCubic(false);// 曲线是否平滑，即是曲线还是折线

        line.setHasPoints(true);
        line.setHasLabels(true);
        List<Line> lines = new ArrayList<Line>();
        lines.add(line);

        LineChartData data = new LineChartData(lines);
        Axis axisX = new Axis(axisValues);
        axisX.setHasLines(true);
        data.setAxisXBottom(axisX);
        Axis axisY = new Axis();
        axisY.setHasLines(true).setMaxLabelChars(maxLabelChars);
        data.setAxisYLeft(axisY);
        chartView.setViewportCalculationEnabled(false);
        chartView.setZoomEnabled(false);
        chartView.setValueSelectionEnabled(false);
        Viewport v = new Viewport(0, YMax, 6.2f, 0);
        chartView.setMaximumViewport(v);
        chartView.setCurrentViewport(v);
        chartView.setLineChartData(data);
    }

    /**
     * An empty list skips drawing, since Collections.max throws NoSuchElementException on it.
     * Double.toString gives "." for ordinary values such as 0.0 or 12.5, but NaN and Infinity
     * skip drawing. A maximum of zero or less gets a fixed ceiling for each page type.
     */
    private void setYAxisMaxValue(int type) {
        if (values.isEmpty()) {
            return;
        }
        if (Collections.max(values).toString().contains(".")) {
            if (Collections.max(values) <= 0) {
                // Example: on page 1 with every income amount at 0.0, the chart is drawn up to 100
                // with y labels of at most three characters. A type outside 0 to 2 draws nothing.
                switch (type) {
                    case 0:
                        drawChart(10, 2);
                        break;
                    case 1:
                        drawChart(100, 3);
                        break;
                    case 2:
                        drawChart(1000, 4);
                        break;
                }
            } else {
                adjustYAxisMax();
            }
        }
    }

    /**
     * 调整Y轴高度
     */
    private void adjustYAxisMax() {
        // Rounds the maximum up to a whole number, adds one to its leading digit and multiplies by
        // the power of ten that matches its length. 37.2 becomes 38, so the top is (3+1)*10 = 40
        // with 3-character labels. 540.5 becomes 541, giving 600 with 4 characters. A single digit
        // such as 5.3 always gets 10.
        String prefix = String.valueOf((int) Math.ceil(Collections
                .max(values)));
        switch (prefix.toString().length()) {
            case 1:
                drawChart(10, prefix.toString().length() + 1);
                break;
            case 2:
                int i = Integer.parseInt(prefix.toString().substring(0, 1));
                drawChart((i + 1) * 10, prefix.toString().length() + 1);
                break;
            case 3:
                int j = Integer.parseInt(prefix.toString().substring(0, 1));
                drawChart((j + 1) * 100, prefix.toString().length() + 1);
                break;
            case 4:
                int k = Integer.parseInt(prefix.toString().substring(0, 1));
                drawChart((k + 1) * 1000, prefix.toString().length() + 1);
                break;
            case 5:
                int h = Integer.parseInt(prefix.toString().substring(0, 1));
                drawChart((h + 1) * 10000, prefix.toString().length() + 1);
                break;
            case 6:
                int d = Integer.parseInt(prefix.toString().substring(0, 1));
                drawChart((d + 1) * 100000, prefix.toString().length() + 1);
                break;
            case 7:
                int p = Integer.parseInt(prefix.toString().substring(0, 1));
                drawChart((p + 1) * 1000000, prefix.toString().length() + 1);
                break;
            case 8:
                int g = Integer.parseInt(prefix.toString().substring(0, 1));
                drawChart((g + 1) * 10000000, prefix.toString().length() + 1);
                break;
            case 9:
                int f = Integer.parseInt(prefix.toString().substring(0, 1));
                drawChart((f + 1) * 100000000, prefix.toString().length() + 1);
                break;
            case 10:
                int t = Integer.parseInt(prefix.toString().substring(0, 1));
                drawChart((t + 1) * 1000000000, prefix.toString().length() + 1);
                break;
        }
    }

    /**
     * True when no page has been built, for example after a null chart or a type other than 107 or
     * 109.
     */
    public boolean isNull() {
        if (pageViews == null || pageViews.size() <= 0) {
            return true;
        }
        return false;
    }

}
